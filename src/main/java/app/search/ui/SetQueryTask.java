/*
 * Runnable that puts a given query into the search input and places the cursor at its end.
 */
package app.search.ui;

class SetQueryTask implements Runnable {

    final SearchView controller;
    final String text;

    SetQueryTask(SearchView controller, String text) {
        this.controller = controller;
        this.text = text;
    }

    @Override
    public void run() {
        // The flag is true only while setText runs and is cleared before setSelection. Using the
        // text length puts the cursor after the last character, so text must not be null.
        controller.updatingEditText = true;
        controller.views.searchInput.setText(text);
        controller.updatingEditText = false;
        controller.views.searchInput.setSelection(text.length());
    }
}
