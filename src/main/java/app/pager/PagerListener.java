/*
 * Receives PagerContainer's transition-done callbacks, one for menu-started transitions and one
 * for all others.
 */
package app.pager;

interface PagerListener {

    void onTransitionDone();

    void onTransitionDoneFromMenu();
}
