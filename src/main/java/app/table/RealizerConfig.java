/*
 * Groups the optional parts of one named configuration, one field per config interface. All the
 * fields are package-visible and null until set. The name is final and comes from the constructor,
 * while any part may be assigned or replaced later.
 */
package app.table;

import app.table.grouping.ViewportConfig;

/** A named bundle with one optional part per config class. */
class RealizerConfig {
   final String name;
   GraphLayoutConfig layoutConfig;
   ArcFactory arcFactory;
   EdgeLayoutConfig edgeLayout;
   LabelConfig labelConfig;
   PortConfig portConfig;
   PortLookupFactory portLookup;
   BendConfig bendConfig;
   ArrowConfig arrowConfig;
   GroupConfig groupConfig;
   SelectionConfig selectionConfig;
   StyleConfig styleConfig;
   ViewportConfig viewportConfig;
   GridConfig gridConfig;
   ZOrderConfig zOrderConfig;
   SnapConfig snapConfig;
   ClipConfig clipConfig;
   AnimationConfig animationConfig;

   RealizerConfig(String name) {
      this.name = name;
   }
}
