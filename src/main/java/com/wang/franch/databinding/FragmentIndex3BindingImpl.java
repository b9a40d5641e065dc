/*
 * Keeps the fragment_index3 views in step with a HomeViewModel. Its four LiveData properties
 * (filterTime, selectIndex, showAll and filterText) sit in observer slots 0 to 3. A change in slot
 * n reaches onFieldChange, which sets dirty bit 1 << n and requests a rebind; setViewModel sets
 * 0x10 and invalidateAll sets 0x20. executeBindings re-reads only the properties whose mask meets
 * the pending bits and pushes them into the filter text, the all view, the four tabs with their
 * eight text views, and the search field. Typing in the search field flows back through an inverse
 * listener that writes filterText.
 */
package com.wang.franch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.wang.franch.BR;
import com.wang.franch.R;

public class FragmentIndex3BindingImpl extends FragmentIndex3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these three views are found by id, in slots 16 to 18. The views with binding
        // expressions fill slots 0 to 15 from the tags the layout gives them, so the array size
        // passed to mapBindings is 19.
        sViewsWithIds.put(R.id.nav_host_fragment, 16);
        sViewsWithIds.put(R.id.btnScan, 17);
        sViewsWithIds.put(R.id.btnUpload, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The mboundView fields are named by slot and come in pairs after each tab: 3 and 4 after tab1
     * in slot 2, 6 and 7 after tab2 in slot 5, 9 and 10 after tab3 in slot 8, and 12 and 13 after
     * tab4 in slot 11. Each pair is switched by the same selectIndex test as its tab's background.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings attaches on a full pass, once for each
        // change to the search field's text, and copies that text into viewModel.filterText.
        @Override
        public void onChange() {
            // Inverse of viewModel.filterText.getValue()
            //         is viewModel.filterText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.filterText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFilterText = null;
            // viewModel
            com.wang.franch.viewmodel.HomeViewModel viewModel = mViewModel;
            // viewModel.filterText != null
            boolean viewModelFilterTextJavaLangObjectNull = false;



            // With no view model, or with a view model whose filterText is null, the typed text is
            // simply dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFilterText = viewModel.getFilterText();

                viewModelFilterTextJavaLangObjectNull = (viewModelFilterText) != (null);
                if (viewModelFilterTextJavaLangObjectNull) {




                    // Setting the value fires slot 3 and sets bit 0x8, which leads to a pass that
                    // writes filterText back into searchView. TextViewBindingAdapter.setText
                    // leaves the field untouched when the text already matches, which keeps this
                    // round trip from repeating.
                    viewModelFilterText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentIndex3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentIndex3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots. It must match the cases 0 to 3 in onFieldChange
        // and the ids given to updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.fragment.app.FragmentContainerView) bindings[16]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Each setTag(null) removes the binding tag by which mapBindings found the view.
        this.all.setTag(null);
        this.filter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.searchView.setTag(null);
        this.tab1.setTag(null);
        this.tab2.setTag(null);
        this.tab3.setTag(null);
        this.tab4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone forces a complete pass. It is part of every mask tested in
                // executeBindings (0x31, 0x32, 0x34 and 0x38), and it is the only bit under which
                // the search field's text watcher is attached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any request bit is set; executeBindings clears the field to 0 at its
            // start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel, so callers can tell that the variable is not part
        // of this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.wang.franch.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wang.franch.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 belongs to all four property masks, so a new view model makes the next pass
            // re-read and re-register all four LiveData. It is not part of 0x20, so the text
            // watcher is not attached again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: slot 0 maps to bit
        // 0x1, slot 1 to 0x2, slot 2 to 0x4 and slot 3 to 0x8. Any other id returns false and
        // requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowAll((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFilterText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFilterTime, int fieldId) {
        // Only BR._all marks the field dirty. Returning true requests a rebind, and any other id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAll(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFilterText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before any work. A change that arrives
        // while this pass runs therefore sets a fresh bit and schedules its own pass instead of
        // being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. A property whose mask is not met keeps that
        // default, but its views are not written either, because each update below tests the same
        // mask as the matching read.
        java.lang.String viewModelFilterTimeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValueInt3 = false;
        java.lang.Integer viewModelSelectIndexGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectIndex = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowAllGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFilterText = null;
        java.lang.Boolean viewModelShowAllGetValue = null;
        com.wang.franch.viewmodel.HomeViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValueInt1 = false;
        java.lang.String viewModelFilterTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFilterTime = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValueInt2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValueInt0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAll = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValue = 0;

        // 0x3f is the union of the six request bits, 0x1 to 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines filterTime's own bit with the view model bit and the full-invalidate
            // bit; 0x32, 0x34 and 0x38 do the same for selectIndex, showAll and filterText.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterTime
                        viewModelFilterTime = viewModel.getFilterTime();
                    }
                    // Called even when viewModelFilterTime is null. When the view model is
                    // replaced or cleared, slot 0 stops observing the old LiveData and, if there
                    // is a new one, starts observing it.
                    updateLiveDataRegistration(0, viewModelFilterTime);


                if (viewModelFilterTime != null) {
                    // read viewModel.filterTime.getValue()
                    viewModelFilterTimeGetValue = viewModelFilterTime.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectIndex
                        viewModelSelectIndex = viewModel.getSelectIndex();
                    }
                    updateLiveDataRegistration(1, viewModelSelectIndex);


                if (viewModelSelectIndex != null) {
                    // read viewModel.selectIndex.getValue()
                    viewModelSelectIndexGetValue = viewModelSelectIndex.getValue();
                }

                // safeUnbox turns a null Integer into 0, so a missing view model, a missing
                // selectIndex or an unset value all highlight the first tab.
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectIndexGetValue);

                    // At most one of these four tests is true. A value outside 0 to 3, such as 4
                    // or -1, leaves all four false, so every tab gets the plain background.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValueInt3 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValue) == (3);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValueInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValue) == (1);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValueInt2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValue) == (2);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValueInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValue) == (0);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValueInt3) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValueInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValueInt2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValueInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAll
                        viewModelShowAll = viewModel.getShowAll();
                    }
                    updateLiveDataRegistration(2, viewModelShowAll);


                if (viewModelShowAll != null) {
                    // read viewModel.showAll.getValue()
                    viewModelShowAllGetValue = viewModelShowAll.getValue();
                }

                // A null showAll, or a null value inside it, unboxes to false before it reaches
                // BindingAdapterUtility.show.
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowAllGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAllGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterText
                        viewModelFilterText = viewModel.getFilterText();
                    }
                    updateLiveDataRegistration(3, viewModelFilterText);


                if (viewModelFilterText != null) {
                    // read viewModel.filterText.getValue()
                    viewModelFilterTextGetValue = viewModelFilterText.getValue();
                }
            }
        }
        // View updates start only after every needed value is read. Each one repeats its read's
        // mask, so only views whose data may have changed are touched.
        if ((dirtyFlags & 0x34L) != 0) {

            com.wang.franch.BindingAdapterUtility.show(this.all, androidxDatabindingViewDataBindingSafeUnboxViewModelShowAllGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filter, viewModelFilterTimeGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Example: a selectIndex holding 2 makes only the Int2 test true. mboundView10 and
            // mboundView9 get setSelect(true) and tab3 gets shape_6_corner_4a7af5_solid, while the
            // other six text views get false and tab1, tab2 and tab4 get
            // shape_6_corner_efefef_solid.
            com.wang.franch.BindingAdapterUtility.setSelect(this.mboundView10, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValueInt2);
            com.wang.franch.BindingAdapterUtility.setSelect(this.mboundView12, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValueInt3);
            com.wang.franch.BindingAdapterUtility.setSelect(this.mboundView13, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValueInt3);
            com.wang.franch.BindingAdapterUtility.setSelect(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValueInt0);
            com.wang.franch.BindingAdapterUtility.setSelect(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValueInt0);
            com.wang.franch.BindingAdapterUtility.setSelect(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValueInt1);
            com.wang.franch.BindingAdapterUtility.setSelect(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValueInt1);
            com.wang.franch.BindingAdapterUtility.setSelect(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValueInt2);
            // Both drawables are resolved through AppCompatResources with the tab's own context,
            // and one is fetched again on every pass that carries a selectIndex bit.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tab1, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValueInt0 ? AppCompatResources.getDrawable(tab1.getContext(), R.drawable.shape_6_corner_4a7af5_solid) : AppCompatResources.getDrawable(tab1.getContext(), R.drawable.shape_6_corner_efefef_solid));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tab2, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValueInt1 ? AppCompatResources.getDrawable(tab2.getContext(), R.drawable.shape_6_corner_4a7af5_solid) : AppCompatResources.getDrawable(tab2.getContext(), R.drawable.shape_6_corner_efefef_solid));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tab3, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValueInt2 ? AppCompatResources.getDrawable(tab3.getContext(), R.drawable.shape_6_corner_4a7af5_solid) : AppCompatResources.getDrawable(tab3.getContext(), R.drawable.shape_6_corner_efefef_solid));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tab4, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectIndexGetValueInt3 ? AppCompatResources.getDrawable(tab4.getContext(), R.drawable.shape_6_corner_4a7af5_solid) : AppCompatResources.getDrawable(tab4.getContext(), R.drawable.shape_6_corner_efefef_solid));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null filterText value is passed straight to setText here, unlike the unboxed
            // selectIndex and showAll values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchView, viewModelFilterTextGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only under bit 0x20, that is, on the first pass after construction or after
            // a later invalidateAll. The three null callbacks leave the inverse listener as the
            // only reaction to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchViewandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
