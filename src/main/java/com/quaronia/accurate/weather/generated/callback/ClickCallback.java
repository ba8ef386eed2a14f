package com.quaronia.accurate.weather.generated.callback;

/**
 * Data binding's click callback: forwards a view click to the binding together with the source
 * id the binding gave this callback, so one binding method can serve every clickable view.
 */
public final class ClickCallback implements android.view.View.OnClickListener {
    final ClickListener mListener;
    final int mSourceId;

    public ClickCallback(ClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickListener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
