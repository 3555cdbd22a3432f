package chooser.dialog;

/** The left and right offsets of the chooser grid's four columns, as GridSpacingDecoration works them out. */
class HomeView {
    final GridSpacingDecoration decoration;
    int firstLeft;
    int firstRight;
    int secondLeft;
    int secondRight;
    int thirdLeft;
    int thirdRight;
    int fourthLeft;
    int fourthRight;

    HomeView(GridSpacingDecoration decoration) {
        this.decoration = decoration;
    }
}
