/*
 * Gathers the nodes, edges and placement steps of one labeling pass for the owning Labeler's
 * conflict graph. Steps keep the order in which addStep received them. assignLayers turns that
 * order into a step number for each candidate's node, and PairHandler compares these numbers to
 * avoid linking candidates of the same step. commit then replaces the conflict graph's contents
 * with the collected nodes and edges.
 */
package app.label.place;

import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.EdgeList;
import app.graph.ListCursor;
import app.graph.Node;
import app.graph.NodeCursor;
import app.graph.NodeList;
import app.graph.ObjectList;
import app.label.LabelCandidate;

class StepCollector {
    private final Labeler owner;
    private NodeList nodes;
    private EdgeList edges;
    private ObjectList steps;

    public StepCollector(Labeler owner) {
        this.owner = owner;

        this.nodes = new NodeList();
        this.edges = new EdgeList();
        this.steps = new ObjectList();
    }

    public void addNode(Node node) {
        this.nodes.add(node);
    }

    public void addEdge(Edge edge) {
        this.edges.add(edge);
    }

    public void addStep(Placement step) {
        this.steps.add(step);
    }

    @Override
    public String toString() {
        int trace = Flags.trace;

        Placement[] steps = getSteps();
        StringBuffer buf = new StringBuffer();

        for (int i = 0; i < steps.length; i++) {
            buf.append(steps[i].toString() + "\n");
            if (trace != 0) {
                break;
            }
            if (trace != 0) {
                continue;
            }
        }

        return buf.toString();
    }

    public Placement[] getSteps() {
        int trace = Flags.trace;

        // The array is sized to the list up front and filled in cursor order, so index i holds the
        // i-th added step.
        Placement[] result = new Placement[steps.size()];

        int i = 0;
        for (ListCursor sit = this.steps.cursor(); sit.ok(); ) {
            if (trace != 0) {
                return result;
            }
            result[i++] = (Placement) sit.current();
            sit.next();
            if (trace != 0) {
                break;
            }
        }

        return result;
    }

    public void assignLayers() {
        int trace = Flags.trace;

        int layer = 0;

        for (ListCursor sit = this.steps.cursor(); sit.ok(); ) {
            Placement step = (Placement) sit.current();
            // Each step's results must already be set by apply, since a null list would throw
            // here. Every candidate must also have a node in candidateNodes.
            for (ListCursor nit = step.getResults().cursor(); nit.ok(); ) {
                LabelCandidate candidate = (LabelCandidate) nit.current();
                Node node = (Node) this.owner.candidateNodes.get(candidate);
                // The first added step is step 0; for example, with three steps, all candidates of
                // the third get 2.
                this.owner.nodeSteps.setInt(node, layer);
                nit.next();
                if (trace != 0) {
                    break;
                }
                if (trace != 0) {
                    continue;
                }
            }

            sit.next();
            layer++;
            if (trace != 0) {
                break;
            }
        }
    }

    // empties the conflict graph, then puts the collected nodes and edges back
    public void commit() {
        int trace = Flags.trace;

        // Nodes are removed while walking this same cursor. Afterwards the cursor is pointed at
        // the collected nodes, so the next loop reinserts them.
        NodeCursor it = this.owner.conflictGraph.nodes();
        while (true) {
            if (it.ok()) {
                this.owner.conflictGraph.removeNode(it.node());
                it.next();
                if (trace != 0) {
                    break;
                }
                continue;
            }
            it = this.nodes.nodes();
            break;
        }

        while (it.ok()) {
            if (trace != 0) {
                break;
            }
            this.owner.conflictGraph.reInsertNode(it.node());
            it.next();
        }

        // Edges go back only after all collected nodes, so both ends of each edge are present
        // again.
        for (EdgeCursor eit = this.edges.edges(); eit.ok(); ) {
            this.owner.conflictGraph.reInsertEdge(eit.edge());
            eit.next();

            if (trace != 0) {
                break;
            }
        }
    }
}
