package app.util;

/** A registry of renderers shared by the graphs of a style. */
public class RendererRegistry {
}
