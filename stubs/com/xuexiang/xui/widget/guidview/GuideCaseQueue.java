// Stand-in for XUI's com.xuexiang.xui.widget.guidview.GuideCaseQueue: shows guides one after the
// other and reports when the last one is closed.
package com.xuexiang.xui.widget.guidview;

import java.util.LinkedList;
import java.util.Queue;

public class GuideCaseQueue {

    /** Told when the last guide of the queue is closed. */
    public interface OnCompleteListener {
        void a();
    }

    private final Queue<GuideCaseView> mQueue = new LinkedList<>();
    private OnCompleteListener mCompleteListener;

    public GuideCaseQueue() {
    }

    /** Adds a guide to the end of the queue. */
    public GuideCaseQueue a(GuideCaseView view) {
        mQueue.add(view);
        return this;
    }

    public GuideCaseQueue a(OnCompleteListener listener) {
        mCompleteListener = listener;
        return this;
    }

    /** Shows the next guide, or reports completion when none is left. */
    public void a() {
        GuideCaseView next = mQueue.poll();
        if (next != null) {
            next.show(this::a);
        } else if (mCompleteListener != null) {
            mCompleteListener.a();
        }
    }
}
