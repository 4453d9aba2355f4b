package app.table;

/** A part of a RealizerConfig, applied to the realizer on refresh. */
public interface ZOrderConfig {
   void apply(GenericNodeRealizer r);
}
