package com.king.launcher;

/**
 * A session with the app's service: whether it is connected and ready (with its listener), the session state that
 * can verify a target, and the target to verify.
 */
class AppSession {
    final Connection state = new Connection();
    final Session session = new Session();
    String target;

    static class Connection {
        Object listener;
        boolean connected;
        boolean ready;

        boolean isConnected() {
            return connected;
        }

        boolean isReady() {
            return ready;
        }
    }

    static class Session {
        String state;
        String verifiedTarget;
        boolean ready;

        boolean isReady() {
            return ready;
        }

        String getState() {
            return state;
        }

        boolean verify(String target) {
            return target != null && target.equals(verifiedTarget);
        }
    }
}
