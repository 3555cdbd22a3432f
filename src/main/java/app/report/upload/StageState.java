package app.report.upload;

/** The current stage of an ad slot's load, by slot name: kept in {@link StateStore}. */
final class StageState {
    private StageState() {
    }

    static void update(String slot, String stage) {
        StateStore.put(slot, stage);
        StateStore.append(slot + ':' + stage);
    }
}
