package app.graphml.labels;

import app.graphml.io.input.GraphMLContext;

// The reader context of a Graph without a hierarchy.
class DefaultGraphMLContext extends GraphMLContext {
}
