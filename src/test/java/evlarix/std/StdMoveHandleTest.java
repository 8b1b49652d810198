/*
 * Checks StdMoveHandle against a 40×30 figure at (10,20) whose move shifts a shared rectangle,
 * with a view whose editor appends each status to a list. The tests cover corner placement and
 * hit-testing, drawing colours, and a drag that moves the figure and reports status.
 */
package evlarix.std;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import evlarix.framework.DrawView;
import evlarix.framework.Figure;

public class StdMoveHandleTest {

    private final Rectangle box = new Rectangle(10, 20, 40, 30);

    private final Figure figure = new Figure() {
        public Rectangle getBounds() {
            return new Rectangle(box);
        }

        public void move(int dx, int dy) {
            box.translate(dx, dy);
        }
    };

    private final List<String> statuses = new ArrayList<>();

    /**
     * getEditor returns an editor whose showStatus appends to statuses.
     */
    private final DrawView view = () -> statuses::add;

    @Test
    public void placesAndHitTestsHandleOnEachCorner() {
        // Each 6×6 handle sits 3 px up-left of corners (10,20), (10,50), (50,50), (50,20), so
        // index 0..3 runs top-left, bottom-left, bottom-right, top-right.
        int[][] topLeft = {{7, 17}, {7, 47}, {47, 47}, {47, 17}};
        for (int corner = 0; corner < 4; corner++) {
            StdMoveHandle handle = new StdMoveHandle(corner, figure);
            int x = topLeft[corner][0], y = topLeft[corner][1];
            assertEquals(new Rectangle(x, y, 6, 6), handle.getBounds());
            assertTrue(handle.contains(x + 3, y + 3));
            // The right edge is exclusive, so x + 6 falls outside.
            assertFalse(handle.contains(x + 6, y + 3));
        }
    }

    @Test
    public void drawsGreyHandleWithBlackBorderAndKeepsColour() {
        BufferedImage image = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(Color.RED);
        new StdMoveHandle(0, figure).draw(g);
        // (10,20) lies inside the fill, and (7,17) is the top-left border pixel.
        assertEquals(Color.GRAY.getRGB(), image.getRGB(10, 20));
        assertEquals(Color.BLACK.getRGB(), image.getRGB(7, 17));
        assertEquals(Color.RED, g.getColor());
    }

    @Test
    public void dragMovesFigureByPointerOffsetAndShowsTotal() {
        // Corner 2 is at (50,50), and the pointer goes 51,50 → 61,55 → 71,65, so the box ends
        // 20,15 further on at (30,35). Statuses show the running total since the press, and stop
        // leaves an empty status.
        StdMoveHandle handle = new StdMoveHandle(2, figure);
        handle.startInteraction(51, 50, scrolled(51, 50), view);
        handle.dragInteraction(61, 55, scrolled(61, 55), view);
        handle.dragInteraction(71, 65, scrolled(71, 65), view);
        handle.stopInteraction(71, 65, scrolled(71, 65), view);
        assertEquals(new Rectangle(30, 35, 40, 30), box);
        assertEquals(Arrays.asList("Move - dx = 0, dy = 0", "Move - dx = 10, dy = 5",
                "Move - dx = 20, dy = 15", ""), statuses);
    }

    private MouseEvent scrolled(int x, int y) {
        // The event position is x, y shifted by (-40,-30), so it differs from the coordinates
        // passed to the handle.
        return new MouseEvent(new Canvas(), MouseEvent.MOUSE_DRAGGED, 0, 0, x - 40, y - 30, 1, false);
    }
}
