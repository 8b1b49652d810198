/*
 * Control attached to an owning figure that paints itself, hit-tests points and receives a mouse
 * gesture as start, drag and stop calls.
 */
package evlarix.framework;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

public interface FigureHandle {

    Figure getOwner();

    Rectangle getBounds();

    void draw(Graphics g);

    Cursor getCursor();

    boolean contains(int x, int y);

    void startInteraction(int x, int y, MouseEvent e, DrawView v);

    void dragInteraction(int x, int y, MouseEvent e, DrawView v);

    void stopInteraction(int x, int y, MouseEvent e, DrawView v);
}
