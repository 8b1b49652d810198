/*
 * Shows a small square handle on one corner of its owning figure, and dragging it moves the whole
 * figure. The handle's position is recomputed from the owner's current bounds on each query, so it
 * follows the figure as it moves. startInteraction must run before dragInteraction, because it
 * sets the two points the drag steps read. stopInteraction only clears the editor status.
 */
package evlarix.std;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import evlarix.framework.DrawView;
import evlarix.framework.Figure;
import evlarix.framework.FigureHandle;

public class StdMoveHandle implements FigureHandle {

    private static final int NW = 0;

    private static final int SW = 1;

    private static final int SE = 2;

    private static final int NE = 3;

    private static final int WIDTH = 6;

    private static final int HEIGHT = 6;

    /**
     * 0 to 2 select NW, SW and SE. Any other value falls to the default branch and places the
     * handle at the top-right corner.
     */
    private final int corner;

    private Point startDrag = null;

    private Point lastDrag = null;

    private Figure owner;

    public StdMoveHandle(int corner, Figure owner) {
        this.corner = corner;

        this.owner = owner;
    }

    public Figure getOwner() {
        return owner;
    }

    public Rectangle getBounds() {
        Rectangle r = owner.getBounds();
        int cx, cy;

        switch (corner) {
        case NW:
            cx = r.x;
            cy = r.y;

            break;
        case SW:
            cx = r.x;
            cy = r.y + r.height;

            break;
        case SE:
            cx = r.x + r.width;
            cy = r.y + r.height;

            break;
        default:
            cx = r.x + r.width;
            cy = r.y;
        }

        // Centres the 6 by 6 square on the corner point. For example, a corner at (100,50) gives
        // bounds (97,47,6,6).
        return new Rectangle(cx - (WIDTH / 2), cy - (HEIGHT / 2), WIDTH,
                HEIGHT);
    }

    public void draw(Graphics g) {
        Rectangle r = getBounds();

        Color oldColor = g.getColor();

        g.setColor(Color.GRAY);
        g.fillRect(r.x, r.y, r.width, r.height);

        g.setColor(Color.BLACK);
        g.drawRect(r.x, r.y, r.width, r.height);

        // Restores the caller's color so that later drawing on the same Graphics is unaffected.
        g.setColor(oldColor);
    }

    public Cursor getCursor() {
        return Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
    }

    public boolean contains(int x, int y) {
        return getBounds().contains(x, y);
    }

    public void startInteraction(int x, int y, MouseEvent e, DrawView v) {
        startDrag = new Point(x, y);
        lastDrag = startDrag;

        v.getEditor().showStatus("Move - dx = 0, dy = 0");
    }

    public void dragInteraction(int x, int y, MouseEvent e, DrawView v) {
        // Each step moves the figure by the distance from the previous pointer position.
        int dx = x - lastDrag.x;
        int dy = y - lastDrag.y;

        // Press at (10,10), then drags to (13,10) and (15,12), move the figure by (3,0) and then
        // (2,2).
        lastDrag = new Point(x, y);

        owner.move(dx, dy);

        // Reports the total offset from the press point, (5,2) in that example, rather than the
        // last step.
        v.getEditor().showStatus(
                "Move - dx = " + (x - startDrag.x) + ", dy = "
                        + (y - startDrag.y));
    }

    public void stopInteraction(int x, int y, MouseEvent e, DrawView v) {
        v.getEditor().showStatus("");
    }
}
