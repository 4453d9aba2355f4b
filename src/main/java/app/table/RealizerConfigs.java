/*
 * Builds configuration bundles from maps keyed by Class, stores them by name and attaches them to
 * GenericNodeRealizer instances. addConfig and initRealizer copy seventeen typed entries out of a
 * map into a new RealizerConfig, and lookup reads one part back by class. applyConfig and
 * initRealizer set the realizer's bundle and then call refresh, which applies the z-order part
 * before updating state and style.
 */
package app.table;

import app.table.grouping.ViewportConfig;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Registry of named RealizerConfig bundles, each with one optional part per config class. The one
 * instance is made by GenericNodeRealizer through the token constructor.
 */
public final class RealizerConfigs {
   
   /**
    * Built with no parts set and never put into configs, so lookup and requireConfig do not find
    * it under its name.
    */
   private final RealizerConfig defaultConfig =
         new RealizerConfig( "DEFAULT" );
   
   /**
    * Maps each name to its bundle; adding under an existing name replaces the old bundle.
    */
   Map configs = new HashMap();
   
   /**
    * A read-only live view of the map's keys, so names added or removed later appear here without
    * rebuilding the set.
    */
   Set configNames = Collections.unmodifiableSet( configs.keySet() );
   
   /**
    * Returns a new empty map to be filled with Class keys and part values before it is passed to
    * addConfig.
    */
   public Map createMap() {
      return new HashMap();
   }
   
   /**
    * The map is read once while building, so later edits to it do not change the stored bundle; a
    * null map fails with NullPointerException.
    */
   public void addConfig( String configName, Map configMap ) {
      final RealizerConfig rc = buildConfig( configName, configMap );
      configs.put( configName, rc );
   }
   
   /**
    * Classes are compared by identity, so a subclass of a part type yields null; an unknown name
    * or a part absent from the original map also yields null.
    */
   public Object lookup( String configName, Class configClass ) {
      final RealizerConfig rc = ( RealizerConfig ) configs.get( configName );
      if ( rc == null ) {
         return null;
      }
      if ( configClass == GraphLayoutConfig.class ) {
         return rc.layoutConfig;
      }
      if ( configClass == ArcFactory.class ) {
         return rc.arcFactory;
      }
      if ( configClass == EdgeLayoutConfig.class ) {
         return rc.edgeLayout;
      }
      if ( configClass == LabelConfig.class ) {
         return rc.labelConfig;
      }
      if ( configClass == PortConfig.class ) {
         return rc.portConfig;
      }
      if ( configClass == PortLookupFactory.class ) {
         return rc.portLookup;
      }
      if ( configClass == BendConfig.class ) {
         return rc.bendConfig;
      }
      if ( configClass == ArrowConfig.class ) {
         return rc.arrowConfig;
      }
      if ( configClass == GroupConfig.class ) {
         return rc.groupConfig;
      }
      if ( configClass == SelectionConfig.class ) {
         return rc.selectionConfig;
      }
      if ( configClass == StyleConfig.class ) {
         return rc.styleConfig;
      }
      if ( configClass == ViewportConfig.class ) {
         return rc.viewportConfig;
      }
      if ( configClass == GridConfig.class ) {
         return rc.gridConfig;
      }
      if ( configClass == ZOrderConfig.class ) {
         return rc.zOrderConfig;
      }
      if ( configClass == SnapConfig.class ) {
         return rc.snapConfig;
      }
      if ( configClass == ClipConfig.class ) {
         return rc.clipConfig;
      }
      if ( configClass == AnimationConfig.class ) {
         return rc.animationConfig;
      }
      return null;
   }
   
   RealizerConfig getDefaultConfig() {
      return defaultConfig;
   }

   /**
    * Unlike lookup, a missing name is an error here rather than a null result.
    */
   RealizerConfig requireConfig( String name ) {
      final RealizerConfig result = ( RealizerConfig ) configs.get( name );
      if ( result == null ) {
         throw new IllegalArgumentException(
            "Given configuration for GenericNodeRealizer does not exist: \""
            + name+ "\"" );
      }
      return result;
   }
   
   /**
    * Refresh runs only when the realizer moves to a different bundle object. Reapplying the same
    * name does nothing, but re-adding that name builds a new object, so applying it again does
    * refresh.
    */
   public void applyConfig( GenericNodeRealizer r, String configName ) {
      final RealizerConfig config = requireConfig( configName );
      if ( r.realizerConfig != config ) {
         r.realizerConfig = config;
         refresh( r );
      }
   }
   
   public Set getConfigNames() {
      return configNames;
   }
   
   /**
    * Realizers already holding the removed bundle keep it; only later lookups and applyConfig
    * calls stop finding the name.
    */
   public void removeConfig( String configName ) {
      configs.remove( configName );
   }
   
   /**
    * Applies the z-order part first when one is present, then updates the realizer's state and
    * style.
    */
   static void refresh( GenericNodeRealizer r ) {
      final ZOrderConfig zOrder = r.realizerConfig.zOrderConfig;
      if ( zOrder != null ) {
         zOrder.apply( r );
      }
      r.updateState();
      r.updateStyle();
   }

   /**
    * Gives the realizer its own bundle that is not added to configs, so neither lookup nor
    * getConfigNames can see it.
    */
   static void initRealizer( GenericNodeRealizer r, String cfgName, Map cfg ) {
      r.realizerConfig = buildConfig( cfgName, cfg );
      refresh( r );
   }
   
   /**
    * A missing key leaves its part null, while a value of the wrong type fails here with
    * ClassCastException.
    */
   private static RealizerConfig buildConfig( String cfgName, Map cfg ) {
      final RealizerConfig result = new RealizerConfig( cfgName );
      result.layoutConfig = ( GraphLayoutConfig ) cfg.get(
         GraphLayoutConfig.class );
      result.arcFactory = ( ArcFactory ) cfg.get(
         ArcFactory.class );
      result.edgeLayout = ( EdgeLayoutConfig ) cfg.get(
         EdgeLayoutConfig.class );
      result.labelConfig = ( LabelConfig ) cfg.get(
         LabelConfig.class );
      result.portConfig = ( PortConfig ) cfg.get(
         PortConfig.class );
      result.portLookup = ( PortLookupFactory ) cfg.get(
         PortLookupFactory.class );
      result.bendConfig = ( BendConfig ) cfg.get(
         BendConfig.class );
      result.arrowConfig = ( ArrowConfig ) cfg.get(
         ArrowConfig.class );
      result.groupConfig = ( GroupConfig ) cfg.get(
         GroupConfig.class );
      result.selectionConfig = ( SelectionConfig ) cfg.get(
         SelectionConfig.class );
      result.styleConfig = ( StyleConfig ) cfg.get(
         StyleConfig.class );
      result.viewportConfig = ( ViewportConfig ) cfg.get(
         ViewportConfig.class );
      result.gridConfig = ( GridConfig ) cfg.get(
         GridConfig.class );
      result.zOrderConfig = ( ZOrderConfig ) cfg.get(
         ZOrderConfig.class );
      result.snapConfig = ( SnapConfig ) cfg.get(
         SnapConfig.class );
      result.clipConfig = ( ClipConfig ) cfg.get(
         ClipConfig.class );
      result.animationConfig = ( AnimationConfig ) cfg.get(
         AnimationConfig.class );
      return result;
   }

   private RealizerConfigs() {
      // to prevent public construction
   }

   /**
    * The token only selects this overload; the actual setup is done by the private constructor.
    */
   RealizerConfigs( SyntheticAccessToken token ) {
      this();
   }
   
}
