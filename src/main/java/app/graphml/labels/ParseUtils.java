package app.graphml.labels;

import app.geom.Coordinate;
import app.geom.Location;
import app.graphml.core.ParseContext;
import app.table.EdgeLabel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

final class ParseUtils {
    private ParseUtils() {
    }

    // The attributes every label has: its alignment.
    static void parseLabel(Node node, EdgeLabel label, LabelFactory factory, ParseContext context) {
        String a = ((Element) node).getAttribute("alignment");
        if (a.length() > 0) {
            label.setAlignment(factory.toAlignment(a));
        }
    }

    // The icon of the image file the attribute names; null without the attribute.
    static Icon readIcon(Node node, String attribute, ParseContext context) {
        String file = ((Element) node).getAttribute(attribute);
        return file.length() > 0 ? new ImageIcon(file) : null;
    }

    // The point at the x and y offsets from the reference point; null without them.
    static Location readLocation(Node node, double refX, double refY) {
        Element e = (Element) node;
        if (!e.hasAttribute("x") || !e.hasAttribute("y")) {
            return null;
        }
        return new Location(new Coordinate(refX + Double.parseDouble(e.getAttribute("x")),
            refY + Double.parseDouble(e.getAttribute("y"))));
    }
}
