package app.ad.banner;

/** Hears the steps of the expanding card's animation (step 1: the card is shown). */
interface StepListener {
    void onStep(int step);
}
