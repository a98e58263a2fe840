package daltevex.graphLib2;

/**
 * Stand-in for the graph library's GraphContainerBase: holds the context that its elements are
 * drawn through.
 */
public class GraphContainerBase {
    protected final GraphContextBase context;

    public GraphContainerBase(GraphContextBase context) {
        this.context = context;
    }

    public GraphContextBase getContext() {
        return context;
    }
}
