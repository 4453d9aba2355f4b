/*
 * Extends Bounded with a RealizerConfig, starting at the default of one static registry shared by
 * all instances, and a map of style properties. Copies share the config and take their own copy of
 * the style entries; setConfiguration hands the change to the registry.
 */
package app.table;

import java.util.HashMap;
import java.util.Map;

/**
 * A node realizer whose parts come from a named RealizerConfig of the one registry.
 */
public class GenericNodeRealizer extends Bounded {
   private static final RealizerConfigs registry = new RealizerConfigs(null);
   RealizerConfig realizerConfig = registry.getDefaultConfig();
   private final Map<String, Object> styleProperties = new HashMap<>();

   public GenericNodeRealizer() {
   }

   public GenericNodeRealizer(Bounded prototype) {
      super(prototype);
      // A plain Bounded prototype leaves the default config and an empty style map.
      if (prototype instanceof GenericNodeRealizer) {
         realizerConfig = ((GenericNodeRealizer) prototype).realizerConfig;
         styleProperties.putAll(((GenericNodeRealizer) prototype).styleProperties);
      }
   }

   public static RealizerConfigs getConfigurationRegistry() {
      return registry;
   }

   public void setConfiguration(String name) {
      registry.applyConfig(this, name);
   }

   public String getConfiguration() {
      return realizerConfig.name;
   }

   public Bounded createCopy() {
      return new GenericNodeRealizer(this);
   }

   public void setStyleProperty(String key, Object value) {
      styleProperties.put(key, value);
   }

   // Run after a configuration change: a port's realizer takes the box of its port.
   void updateState() {
      // Only a PortNode under this key moves and resizes the box to the port's box; any other
      // value, or none, leaves it unchanged.
      Object port = styleProperties.get("y.view.PortConfigurationAdapter.PORT");
      if (port instanceof PortNode) {
         PortNode p = (PortNode) port;
         setLocation(p.x, p.y);
         setSize(p.width, p.height);
      }
   }

   void updateStyle() {
   }
}
