/*
 * Receives status text reported while a handle is being dragged.
 */
package evlarix.framework;

public interface DrawEditor {

    void showStatus(String status);
}
