package com.qualalia.app.promotion;

import com.qualalia.app.TestSupport;

import stubserver.StandInServer;

/** The requests the stand-in logged, looked up by path and a piece of the body. */
final class Requests {
    private Requests() {
    }

    /** The number of requests logged so far, to count from. */
    static int mark() {
        return TestSupport.server().requests().size();
    }

    static int count(String path, String bodyPart) {
        return since(0, path, bodyPart);
    }

    /** Requests to path whose body holds bodyPart, logged after mark. */
    static int since(int mark, String path, String bodyPart) {
        java.util.List<StandInServer.Request> all = TestSupport.server().requests();
        int n = 0;
        for (StandInServer.Request r : all.subList(mark, all.size())) {
            if (r.path().equals(path) && r.body().contains(bodyPart)) {
                n++;
            }
        }
        return n;
    }

    static boolean has(String path, String bodyPart) {
        return count(path, bodyPart) > 0;
    }
}
