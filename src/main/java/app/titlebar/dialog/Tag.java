/*
 * An empty interface that declares no members.
 */
package app.titlebar.dialog;

public interface Tag {
    
	

}
