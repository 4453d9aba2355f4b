package app.label.place;

import app.graph.Node;
import app.label.LabelCandidate;

// A label candidate with its conflict-graph node, its step and a weight that conflicts lower.
class Candidate {
    final LabelCandidate label;
    final Node node;
    final int step;
    double weight;

    Candidate(LabelCandidate label, Node node, int step, double weight) {
        this.label = label;
        this.node = node;
        this.step = step;
        this.weight = weight;
    }
}
