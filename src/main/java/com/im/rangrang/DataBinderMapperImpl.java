/*
 * Turns inflated layout views into their generated binding objects and translates ids back for the
 * data binding runtime. A layout resource id is first mapped to a private code from 1 to 13 by
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that code, checks that the root view's
 * tag is exactly "layout/<name>_0", and constructs the matching BindingImpl. getLayoutId goes the
 * other way, from tag string to resource id, and convertBrIdToString turns BR numbers into
 * property names. collectDependencies chains in the base adapters mapper so its layouts are
 * resolved too.
 */
package com.im.rangrang;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.im.rangrang.databinding.ActivityCalculatorBindingImpl;
import com.im.rangrang.databinding.ActivityCreateGroupBindingImpl;
import com.im.rangrang.databinding.ActivityLoginBindingImpl;
import com.im.rangrang.databinding.ActivityOperationBindingImpl;
import com.im.rangrang.databinding.ActivityProfileBindingImpl;
import com.im.rangrang.databinding.ActivityRealNameCompanyBindingImpl;
import com.im.rangrang.databinding.ActivityRealNamePersonBindingImpl;
import com.im.rangrang.databinding.ActivityRegisterBindingImpl;
import com.im.rangrang.databinding.FragmentAskBindingImpl;
import com.im.rangrang.databinding.FragmentMineBindingImpl;
import com.im.rangrang.databinding.ViewAskResultHeaderBindingImpl;
import com.im.rangrang.databinding.ViewChangePwdBindingImpl;
import com.im.rangrang.databinding.ViewPersonHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and filled once during class initialization, so an instance carries
 * no state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper
{
    /**
     * Private codes start at 1 because SparseIntArray.get returns 0 for a missing key.
     * getDataBinder treats 0 as "not one of these layouts", so no layout may be given code 0.
     */
    private static final int LAYOUT_ACTIVITYCALCULATOR=1;

    private static final int LAYOUT_ACTIVITYCREATEGROUP=2;

    private static final int LAYOUT_ACTIVITYLOGIN=3;

    private static final int LAYOUT_ACTIVITYOPERATION=4;

    private static final int LAYOUT_ACTIVITYPROFILE=5;

    private static final int LAYOUT_ACTIVITYREALNAMECOMPANY=6;

    private static final int LAYOUT_ACTIVITYREALNAMEPERSON=7;

    private static final int LAYOUT_ACTIVITYREGISTER=8;

    private static final int LAYOUT_FRAGMENTASK=9;

    private static final int LAYOUT_FRAGMENTMINE=10;

    private static final int LAYOUT_VIEWASKRESULTHEADER=11;

    private static final int LAYOUT_VIEWCHANGEPWD=12;

    private static final int LAYOUT_VIEWPERSONHEADER=13;

    /**
     * Keyed by R.layout resource id and valued by the LAYOUT_ codes above; sized for its 13
     * entries.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP=new SparseIntArray(13);

    /**
     * The puts use literal numbers rather than the LAYOUT_ constants. Each literal must stay equal
     * to the constant for the same layout, or the switch in getDataBinder will build the wrong
     * binding class.
     */
    static
    {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calculator,1);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_group,2);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login,3);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operation,4);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile,5);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_company,6);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_person,7);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register,8);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ask,9);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine,10);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ask_result_header,11);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_change_pwd,12);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_person_header,13);
    }

    /**
     * Builds the binding for a single root view. It returns null for a layout id this mapper does
     * not know. It throws when the id is known but the view's tag is missing or names a different
     * layout variant.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
                                         View view,int layoutId)
    {
        // Example: R.layout.fragment_mine yields 10 and leads to FragmentMineBindingImpl. Any id
        // not put in the static block yields 0 and falls through to return null.
        int localizedLayoutId=INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId>0)
        {
            final Object tag=view.getTag();
            // For a known layout, an untagged view is an error rather than a null result, so
            // callers cannot use the null return to detect it.
            if(tag==null)
            {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId)
            {
                case LAYOUT_ACTIVITYCALCULATOR:
                {
                    // Calling equals on the literal compares the tag's content. Only the "_0"
                    // variant is accepted, so a tag such as "layout/activity_calculator_1", or a
                    // tag that is not a String, reaches the throw below.
                    if("layout/activity_calculator_0".equals(tag))
                    {
                        return new ActivityCalculatorBindingImpl(component,view);
                    }
                    throw new IllegalArgumentException("The tag for activity_calculator is invalid. Received: "+tag);
                }
                case LAYOUT_ACTIVITYCREATEGROUP:
                {
                    if("layout/activity_create_group_0".equals(tag))
                    {
                        return new ActivityCreateGroupBindingImpl(component,view);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_group is invalid. Received: "+tag);
                }
                case LAYOUT_ACTIVITYLOGIN:
                {
                    if("layout/activity_login_0".equals(tag))
                    {
                        return new ActivityLoginBindingImpl(component,view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: "+tag);
                }
                case LAYOUT_ACTIVITYOPERATION:
                {
                    if("layout/activity_operation_0".equals(tag))
                    {
                        return new ActivityOperationBindingImpl(component,view);
                    }
                    throw new IllegalArgumentException("The tag for activity_operation is invalid. Received: "+tag);
                }
                case LAYOUT_ACTIVITYPROFILE:
                {
                    if("layout/activity_profile_0".equals(tag))
                    {
                        return new ActivityProfileBindingImpl(component,view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: "+tag);
                }
                case LAYOUT_ACTIVITYREALNAMECOMPANY:
                {
                    if("layout/activity_real_name_company_0".equals(tag))
                    {
                        return new ActivityRealNameCompanyBindingImpl(component,view);
                    }
                    throw new IllegalArgumentException("The tag for activity_real_name_company is invalid. Received: "+tag);
                }
                case LAYOUT_ACTIVITYREALNAMEPERSON:
                {
                    if("layout/activity_real_name_person_0".equals(tag))
                    {
                        return new ActivityRealNamePersonBindingImpl(component,view);
                    }
                    throw new IllegalArgumentException("The tag for activity_real_name_person is invalid. Received: "+tag);
                }
                case LAYOUT_ACTIVITYREGISTER:
                {
                    if("layout/activity_register_0".equals(tag))
                    {
                        return new ActivityRegisterBindingImpl(component,view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: "+tag);
                }
                case LAYOUT_FRAGMENTASK:
                {
                    if("layout/fragment_ask_0".equals(tag))
                    {
                        return new FragmentAskBindingImpl(component,view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ask is invalid. Received: "+tag);
                }
                case LAYOUT_FRAGMENTMINE:
                {
                    if("layout/fragment_mine_0".equals(tag))
                    {
                        return new FragmentMineBindingImpl(component,view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: "+tag);
                }
                case LAYOUT_VIEWASKRESULTHEADER:
                {
                    if("layout/view_ask_result_header_0".equals(tag))
                    {
                        return new ViewAskResultHeaderBindingImpl(component,view);
                    }
                    throw new IllegalArgumentException("The tag for view_ask_result_header is invalid. Received: "+tag);
                }
                case LAYOUT_VIEWCHANGEPWD:
                {
                    if("layout/view_change_pwd_0".equals(tag))
                    {
                        return new ViewChangePwdBindingImpl(component,view);
                    }
                    throw new IllegalArgumentException("The tag for view_change_pwd is invalid. Received: "+tag);
                }
                case LAYOUT_VIEWPERSONHEADER:
                {
                    if("layout/view_person_header_0".equals(tag))
                    {
                        return new ViewPersonHeaderBindingImpl(component,view);
                    }
                    throw new IllegalArgumentException("The tag for view_person_header is invalid. Received: "+tag);
                }
            }
        }
        // Reached only for unknown layout ids, since each code from 1 to 13 has a case that either
        // returns or throws.
        return null;
    }

    /**
     * Multi-root variant: a null or empty array gives null, and for a known layout only the first
     * view's tag is checked for null. No case here constructs a binding, so every path that does
     * not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
                                         View[] views,int layoutId)
    {
        if(views==null||views.length==0)
        {
            return null;
        }
        int localizedLayoutId=INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId>0)
        {
            final Object tag=views[0].getTag();
            if(tag==null)
            {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag)
    {
        // A null tag maps to 0, the same value as an unknown tag, so 0 is the only "not found"
        // answer callers see.
        if(tag==null)
        {
            return 0;
        }
        // Example: "layout/view_change_pwd_0" returns R.layout.view_change_pwd, while
        // "layout/view_change_pwd" without the suffix is absent and gives 0.
        Integer tmpVal=InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before auto-unboxing; unboxing an absent value would throw a
        // NullPointerException.
        return tmpVal==null?0:tmpVal;
    }

    /**
     * Reads the SparseArray in InnerBrLookup, which returns null for an id it lacks. For example,
     * 11 gives "name", while 21 or a negative id gives null.
     */
    @Override
    public String convertBrIdToString(int localId)
    {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Builds a new list on each call, holding one freshly created mapper from the base adapters
     * library.
     */
    @Override
    public List<DataBinderMapper> collectDependencies()
    {
        ArrayList<DataBinderMapper> result=new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Held in a nested class, so its table is built only when convertBrIdToString first touches
     * it; Java initializes a class on its first active use.
     */
    private static class InnerBrLookup
    {
        /**
         * Ids 0 to 20 mirror the constants in BR. Adding a BR constant without a matching put here
         * makes convertBrIdToString return null for it.
         */
        static final SparseArray<String> sKeys=new SparseArray<String>(21);

        static
        {
            sKeys.put(0,"_all");
            sKeys.put(1,"cert");
            sKeys.put(2,"code");
            sKeys.put(3,"corpCreditCode");
            sKeys.put(4,"corpName");
            sKeys.put(5,"data");
            sKeys.put(6,"dayNum");
            sKeys.put(7,"legalIdCardNo");
            sKeys.put(8,"legalMobile");
            sKeys.put(9,"legalName");
            sKeys.put(10,"mobile");
            sKeys.put(11,"name");
            sKeys.put(12,"nickname");
            sKeys.put(13,"recommendCode");
            sKeys.put(14,"resAmount");
            sKeys.put(15,"resDayNum");
            sKeys.put(16,"resFee");
            sKeys.put(17,"resFeeAmount");
            sKeys.put(18,"resRate");
            sKeys.put(19,"startDate");
            sKeys.put(20,"verifyCode");
        }
    }

    /**
     * The reverse of the tag strings checked in getDataBinder, built lazily on the first call to
     * getLayoutId. Each key must match the string in its case exactly.
     */
    private static class InnerLayoutIdLookup
    {
        static final HashMap<String,Integer> sKeys=new HashMap<String,Integer>(13);

        static
        {
            sKeys.put("layout/activity_calculator_0",R.layout.activity_calculator);
            sKeys.put("layout/activity_create_group_0",R.layout.activity_create_group);
            sKeys.put("layout/activity_login_0",R.layout.activity_login);
            sKeys.put("layout/activity_operation_0",R.layout.activity_operation);
            sKeys.put("layout/activity_profile_0",R.layout.activity_profile);
            sKeys.put("layout/activity_real_name_company_0",R.layout.activity_real_name_company);
            sKeys.put("layout/activity_real_name_person_0",R.layout.activity_real_name_person);
            sKeys.put("layout/activity_register_0",R.layout.activity_register);
            sKeys.put("layout/fragment_ask_0",R.layout.fragment_ask);
            sKeys.put("layout/fragment_mine_0",R.layout.fragment_mine);
            sKeys.put("layout/view_ask_result_header_0",R.layout.view_ask_result_header);
            sKeys.put("layout/view_change_pwd_0",R.layout.view_change_pwd);
            sKeys.put("layout/view_person_header_0",R.layout.view_person_header);
        }
    }
}
