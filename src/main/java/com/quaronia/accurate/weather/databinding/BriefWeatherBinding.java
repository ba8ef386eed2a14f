/*
 * Wires the briefing screen's view tree to a listener object. The constructor locates fifteen
 * views by layout tag or resource id, passes most of them to the parent binding, and creates three
 * click callbacks numbered 1 to 3. The first rebind attaches those callbacks to three views. Each
 * click then goes through _internalCallbackOnClick, which reads the current listener field and
 * calls onOpenApp or onClose. A bit field guarded by the instance lock records what still needs
 * rebinding, and executeBindings consumes it.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weather.channel.accurate.widget.R;

public class BriefWeatherBinding extends ActivityWeatherBriefingBinding implements com.quaronia.accurate.weather.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.tv_location, 4);
        sViewsWithIds.put(R.id.ly_alarm, 5);
        sViewsWithIds.put(R.id.tv_alarm, 6);
        sViewsWithIds.put(R.id.ly_temp, 7);
        sViewsWithIds.put(R.id.tv_temp, 8);
        sViewsWithIds.put(R.id.baseline_tv_temp, 9);
        sViewsWithIds.put(R.id.img_icon, 10);
        sViewsWithIds.put(R.id.tv_feel_temp, 11);
        sViewsWithIds.put(R.id.tv_desc, 12);
        sViewsWithIds.put(R.id.weather_tips, 13);
        sViewsWithIds.put(R.id.ly_ad_container, 14);
    }
    
    @androidx.annotation.NonNull
    
    private final android.widget.LinearLayout layoutRoot;
    @androidx.annotation.NonNull
    
    private final android.widget.ImageView imgIcon2;
    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports true before the first
     * executeBindings. Per the flag mapping at the end, bit 0x1 marks a new listener and bit 0x2
     * marks a full rebind.
     */
    private long mDirtyFlags = -1L;
    public BriefWeatherBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The length 15 covers slots 0 through 14, the highest index read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BriefWeatherBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[9]
            , (com.quaronia.accurate.weather.widget.AnimatedImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[6]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[12]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[11]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[4]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[8]
            , (com.quaronia.accurate.weather.widget.CustomTextView) bindings[13]
            );
        // Clears the binding tags on the views found by tag (slots 1, 2, 3 and the root).
        // setRootTag then records this binding on the root so a later bind on the same view can
        // find it.
        this.lyCheckout.setTag(null);
        this.lyContainer.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imgIcon2 = (android.widget.ImageView) bindings[2];
        this.imgIcon2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 2);
        mCallback3 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 3);
        mCallback1 = new com.quaronia.accurate.weather.generated.callback.ClickCallback(this, 1);
        // Schedules the first pass, which is where the three click listeners get attached.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 bit is dropped. That loses nothing,
            // because executeBindings tests only 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognised, and the cast throws ClassCastException for another
        // type. Any other id returns false so the caller knows it was not handled.
        if (1 == variableId) {
            setBriefing((com.quaronia.accurate.weather.ui.brief.BriefWeatherActivity.BriefWeatherListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBriefing(@Nullable com.quaronia.accurate.weather.ui.brief.BriefWeatherActivity.BriefWeatherListener Briefing) {
        // The callbacks read this field at click time, so a new listener takes effect on the next
        // click even though executeBindings does nothing for bit 0x1.
        this.briefWeatherListener = Briefing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setBriefing that runs during this
        // pass leaves its bit for the next pass instead of having it erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. For example, flags of 0x1 alone, after
        // setBriefing, skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // Callback 3 goes to lyCheckout, 1 to lyContainer and 2 to imgIcon2, so in the switch
            // below case 2 is the image click.
            this.lyCheckout.setOnClickListener(mCallback3);
            this.lyContainer.setOnClickListener(mCallback1);
            this.imgIcon2.setOnClickListener(mCallback2);
        }
    }
        // callback impls
        @Override
        public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
            // A sourceId other than 1, 2 or 3 matches no case, and the click is ignored.
            switch(sourceId) {
                case 1: {
                    
                    
                    // Copying the field to a local means the null check and the call see the same
                    // reference even if setBriefing runs in between.
                    com.quaronia.accurate.weather.ui.brief.BriefWeatherActivity.BriefWeatherListener briefingCallbackB = briefWeatherListener;
                    // Briefing != null
                    boolean BriefingCallbackAJavaLangObjectNull = false;
                    
                    
                    
                    BriefingCallbackAJavaLangObjectNull = (briefingCallbackB) != (null);
                    // With no listener set yet, the click does nothing.
                    if (BriefingCallbackAJavaLangObjectNull) {
                        
                        
                        // Both case 1 and case 3 call onOpenApp. Only case 2 calls
                        // onClose.
                        briefingCallbackB.onOpenApp();
                    }
                    break;
                }
                case 2: {
                    
                    
                    com.quaronia.accurate.weather.ui.brief.BriefWeatherActivity.BriefWeatherListener briefingCallbackA = briefWeatherListener;
                    // Briefing != null
                    boolean BriefingCallbackAJavaLangObjectNull = false;
                    
                    
                    
                    BriefingCallbackAJavaLangObjectNull = (briefingCallbackA) != (null);
                    if (BriefingCallbackAJavaLangObjectNull) {
                        
                        
                        briefingCallbackA.onClose();
                    }
                    break;
                }
                case 3: {
                    
                    
                    com.quaronia.accurate.weather.ui.brief.BriefWeatherActivity.BriefWeatherListener briefingCallbackC = briefWeatherListener;
                    // Briefing != null
                    boolean BriefingCallbackCJavaLangObjectNull = false;
                    
                    
                    
                    BriefingCallbackCJavaLangObjectNull = (briefingCallbackC) != (null);
                    if (BriefingCallbackCJavaLangObjectNull) {
                        
                        
                        briefingCallbackC.onOpenApp();
                    }
                    break;
                }
            }
        }

    
        @Nullable
        private final android.view.View.OnClickListener mCallback2;
        @Nullable
        private final android.view.View.OnClickListener mCallback3;
        @Nullable
        private final android.view.View.OnClickListener mCallback1;
    /* flag mapping
        flag 0 (0x1L): briefing
        flag 1 (0x2L): null
    flag mapping end*/
}
