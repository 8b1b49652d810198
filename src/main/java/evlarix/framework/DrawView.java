/*
 * View that gives handles access to its editor for status output.
 */
package evlarix.framework;

public interface DrawView {

    DrawEditor getEditor();
}
