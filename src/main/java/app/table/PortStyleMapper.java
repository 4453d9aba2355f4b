package app.table;

import app.util.RendererRegistry;

/** The mapping between two graphs of a port style. */
public class PortStyleMapper extends AbstractPortStyle {
   public PortStyleMapper(Graph secondary, RendererRegistry registry, Graph primary) {
      super(secondary, registry, primary);
   }

   public void setStyle(Graph style) {
      super.setStyle(style);
   }
}
