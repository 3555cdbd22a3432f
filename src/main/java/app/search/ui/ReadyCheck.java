package app.search.ui;

/**
 * 준비 완료 상태 확인 인터페이스.
 */
public interface ReadyCheck {

    /**
     * 준비가 완료된 상태인가를 반환한다.
     */
    boolean isReady();
}
