package com.quaronia.accurate.weather.generated.callback;

/**
 * Data binding's radio group callback: forwards a checked change to the binding together with the
 * source id the binding gave this callback.
 */
public final class CheckedChangeCallback implements android.widget.RadioGroup.OnCheckedChangeListener {
    final CheckedChangeListener mListener;
    final int mSourceId;

    public CheckedChangeCallback(CheckedChangeListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface CheckedChangeListener {
        void _internalCallbackOnCheckedChanged(int sourceId, android.widget.RadioGroup callbackArg_0, int callbackArg_1);
    }
}
