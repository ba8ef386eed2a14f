package com.quaronia.accurate.weather.generated.callback;

/**
 * Data binding's pull-to-refresh callback: forwards a refresh of the swipe layout to the binding
 * together with the source id the binding gave this callback.
 */
public final class RefreshCallback implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    final RefreshListener mListener;
    final int mSourceId;

    public RefreshCallback(RefreshListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener.onRefresh(mSourceId);
    }

    public interface RefreshListener {
        void onRefresh(int sourceId);
    }
}
