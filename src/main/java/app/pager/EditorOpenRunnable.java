package app.pager;

/** Once the search bar's editor has opened, puts the cursor after the text it opened with. */
class EditorOpenRunnable implements Runnable {
    final SearchBarView owner;
    final String text;

    EditorOpenRunnable(SearchBarView owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        if (owner.input != null && owner.isEditing() && text != null) {
            owner.input.setSelection(Math.min(text.length(), owner.input.getEditableText().length()));
        }
    }
}
