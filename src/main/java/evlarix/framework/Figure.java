/*
 * Movable shape with a bounding box and translation by integer offsets.
 */
package evlarix.framework;

import java.awt.Rectangle;

public interface Figure {

    Rectangle getBounds();

    void move(int dx, int dy);
}
