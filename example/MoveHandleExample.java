/*
 * Drives a move handle on one corner of a rectangle figure from the command line: args[0] picks
 * the corner, and each later x y pair becomes a press, drag or release sent to the handle. It
 * prints the handle's bounds and cursor and paints the handle into a PNG. After each event it
 * prints the hit-test result and the figure bounds, while the view prints status text.
 */
import java.awt.Canvas;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import evlarix.framework.DrawView;
import evlarix.framework.Figure;
import evlarix.std.StdMoveHandle;

public class MoveHandleExample {

    public static void main(String[] args) throws Exception {
        Rectangle box = new Rectangle(10, 20, 40, 30);
        Figure figure = new Figure() {
            public Rectangle getBounds() {
                // Returns a copy, so callers cannot change the shared box through the rectangle
                // they get back.
                return new Rectangle(box);
            }

            public void move(int dx, int dy) {
                box.translate(dx, dy);
            }
        };
        DrawView view = () -> status -> System.out.println("status: " + status);
        StdMoveHandle handle = new StdMoveHandle(Integer.parseInt(args[0]), figure);
        System.out.println("handle " + handle.getBounds() + ", cursor " + handle.getCursor().getName());

        BufferedImage image = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
        handle.draw(image.getGraphics());
        ImageIO.write(image, "png", new File("target/handle.png"));

        int last = args.length - 2;
        for (int i = 1; i <= last; i += 2) {
            int x = Integer.parseInt(args[i]), y = Integer.parseInt(args[i + 1]);
            // For args 2 51 50 61 55 71 65, last is 5, so the pair at 1 presses, the pair at 3
            // drags and the pair at 5 releases; with only one pair, only a press is sent.
            int id = i == 1 ? MouseEvent.MOUSE_PRESSED : i < last ? MouseEvent.MOUSE_DRAGGED : MouseEvent.MOUSE_RELEASED;
            MouseEvent e = new MouseEvent(new Canvas(), id, 0, 0, x, y, 1, false);
            System.out.println("at " + x + "," + y + " contains: " + handle.contains(x, y));
            if (i == 1) {
                handle.startInteraction(x, y, e, view);
            } else if (i < last) {
                handle.dragInteraction(x, y, e, view);
            } else {
                handle.stopInteraction(x, y, e, view);
            }
            System.out.println("figure " + figure.getBounds());
        }
    }
}
