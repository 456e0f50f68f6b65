/*
 * Hosts the main screen after login: a header bar, a side drawer whose entries come from a raw
 * JSON resource chosen by the user's role, and a content frame that shows the selected entry's
 * fragment. onCreate has to build the drawer before calling fragmentSelector(0), because
 * fragmentSelector reads the title from menuArray. Each selection clears the fragment back stack
 * and then adds one new entry. onBackPressed relies on that count to send the task to the
 * background instead of emptying the frame. setStatus writes values that are shared through static
 * fields.
 */
package com.lansania.fenestamcrm;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansania.adapters.DrawerAdapter;
import com.lansania.adapters.MDOMenu;
import com.lansania.admin.MasterFragment;
import com.lansania.admin.MbFillingFragment;
import com.lansania.admin.ProjectFragment;
import com.lansania.admin.RegistrationFragment;
import com.lansania.admin.SubItemFragment;
import com.lansania.components.SLAlertDialog;
import com.lansania.database.DatabaseHelper;
import com.lansania.user.SteelFargment;
import com.lansania.user.TurnkeyFrag;
import com.lansania.user.UserTaskFragment;
import com.lansania.user.UsermbFillingFragment;
import com.lansania.utility.DataManager;
import com.lansania.utility.Drawables;
import com.lansania.utility.Konstant;
import com.lansania.utility.Utility;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class ChoiseActivity extends FragmentActivity {
    public TextView headerTitle;
    /**
     * Updated by the fragment selectors each time they show a fragment.
     */
    public BaseFragment currentFragment;
    public DatabaseHelper databaseHelper;
    private ArrayList<MDOMenu> menuArray;
    public DrawerLayout drawerLayout;
    /**
     * Static, so values set through setStatus() are shared by every instance.
     */
    static int rId;
    static String stat="";
    static String tags="";
    ImageView img;
    RelativeLayout layout;
    int width=4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Utility.appContext=this;
        setContentView(R.layout.choice);
        // Given the application context, which outlives this activity.
        DataManager.getInstance().setAppContext(getApplicationContext());
        initHeaderPanel();
        initDrawerPanel();
        fragmentSelector(0);
        setBackgroundImage();
    }
    private void setBackgroundImage(){

        ImageView top_bg=new ImageView(this);
        top_bg.setAdjustViewBounds(true);
        top_bg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        top_bg.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        top_bg.setImageResource(R.drawable.test);
        ViewGroup vg=((ViewGroup)getWindow().getDecorView());
        // Inserted at index 0 of the decor view, so the image sits behind the window content.
        vg.addView(top_bg,0);

    }

    /**
     * Uses the view's tag as a title and its id as the menu index. fragmentSelector then sets the
     * title again from menuArray at that index, so the menu text is what remains. An id outside
     * menuArray's range throws IndexOutOfBoundsException.
     */
    public void changePage(View v){
        if(v.getTag() != null)
        setHeaderTitle((String)v.getTag());
        fragmentSelector(v.getId());
    }

    public void setHeaderTitle(String str){
        headerTitle.setText(str);
    }

    private void logoutApp() {
        // Logout happens in onConfirmation; the flags clear the task so LoginActivity becomes its
        // only activity and back cannot return here.
        new SLAlertDialog(this,true) {
            @Override
            public void onConfirmation() {
                Intent intent = new Intent(getContext(),LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                ChoiseActivity.this.startActivity(intent);
            }
        }.show("Do you want to Logout.");
    }

    /**
     * Each replacement is pushed on the back stack, so back restores the previous fragment in
     * content_frame.
     */
    public void replaceFragment(BaseFragment baseFragment) {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        transaction.replace(R.id.content_frame, baseFragment);
        transaction.commit();
    }

	@Override
	public void onBackPressed() { 
		// Right after fragmentSelector the stack holds one entry, so back from a freshly selected
		// fragment moves the task to the background instead of popping to an empty frame.
		// Replacements made on top of it pop normally.
		if (this.getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else { 
			this.moveTaskToBack(true);
		}
	}

    protected void initHeaderPanel() {
        headerTitle = (TextView) findViewById(R.id.header_title);
        findViewById(R.id.header_frame).setBackgroundDrawable(Drawables.getRectShape(Color.argb(Konstant.ALPHA,0,0,0), 0, 0, 0));
        ((ImageView) findViewById(R.id.slider_button)).setOnClickListener(onSliderClickListener);
    }

    public void hideVisibleHeaderBar(boolean isHide){
        View headerLay = findViewById(R.id.header_frame);
        if(isHide)
            headerLay.setVisibility(View.GONE);
        else headerLay.setVisibility(View.VISIBLE);
    }

    protected View.OnClickListener onSliderClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            drawerOpenCloser();
        }
    };

    protected void drawerOpenCloser() {
        View ll_SliderFrame = findViewById(R.id.left_drawer);
        // Toggles the drawer: closes it when visible, opens it otherwise.
        if (drawerLayout.isDrawerVisible(ll_SliderFrame)){
            drawerLayout.closeDrawer(ll_SliderFrame);
        }
        else
            drawerLayout.openDrawer(ll_SliderFrame);
    }

    /**
     * Only ROLE_USER maps to a menu resource. Any other role returns 0, which openRawResource in
     * initDrawerPanel cannot open, so menuArray stays empty. A null USER_ROLE throws on unboxing
     * into the int.
     */
    protected int drawerCreatorResId() {
        int userType = 0;
        int resId = 0;
        userType = DataManager.getInstance().getLoginUserDirector().getUSER_ROLE();
        System.out.println(""+userType);
        if(userType == Konstant.ROLE_USER){
            resId=R.raw.user_sliser_header;
        }
        return resId;
    }

    protected void initDrawerPanel() {
    	try{
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        View ll_SliderFrame = findViewById(R.id.left_drawer);
        ll_SliderFrame.setBackgroundDrawable(Drawables.getRectShape(Color.argb(Konstant.ALPHA,0,0,0), 0, 0, 0));
        ((TextView) findViewById(R.id.user_title)).setText(DataManager.getInstance().getLoginUserDirector().getNAME());
        ListView drawerMenuListView = ((ListView) findViewById(R.id.left_drawer_list));
        drawerMenuListView.setOnItemClickListener(onDrawerListClickListener);
        try {
            menuArray = new ArrayList<MDOMenu>();
            BufferedReader reader = new BufferedReader(new InputStreamReader(getResources().openRawResource(drawerCreatorResId())));
            // The resource is a JSON object mapping menu ids to MDOMenu entries. Gson reads it
            // into a HashMap, whose iteration order is arbitrary, so the active entries are sorted
            // afterwards by MDOMenu's own ordering.
            Type type = new TypeToken<HashMap<String, MDOMenu>>() {}.getType();
            HashMap<String, MDOMenu> menus = new Gson().fromJson(reader, type);
            reader.close();
            for (String menuId : menus.keySet()) {
                MDOMenu mdoMenu = menus.get(menuId);
                if(mdoMenu.isActive())
                menuArray.add(mdoMenu);
            }
            Collections.sort(menuArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If loading failed, menuArray is empty, get(0) throws, and the outer catch logs it, so
        // the list gets no adapter.
        setHeaderTitle(menuArray.get(0).getDisplayStr());
        drawerMenuListView.setAdapter(new DrawerAdapter(ChoiseActivity.this,menuArray));
    	}catch(Exception ex){
    		ex.printStackTrace();
    	}
    }

    private AdapterView.OnItemClickListener onDrawerListClickListener = new AdapterView.OnItemClickListener() {

        // The entry with id "LGOT" logs out. Any other entry is shown through its
        // getRealPosition() rather than its place in the filtered list, and fragmentSelector also
        // uses that value to index menuArray. The drawer is toggled afterwards, which closes it
        // because it is open during a click.
        public void onItemClick(AdapterView<?> l, View v, int position, long id) {
            MDOMenu menu = (MDOMenu) l.getAdapter().getItem(position);
            if(!menu.getIid().equals("LGOT"))
                fragmentSelector(menu.getRealPosition());
            else
                logoutApp();
            drawerOpenCloser();
        }
    };

    /**
     * Pops up to and including the first entry, which empties the whole back stack in one call.
     */
    protected void clearBackStack() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry first = manager.getBackStackEntryAt(0);
            manager.popBackStack(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * The title is set for every role, but only ROLE_USER gets a new fragment; for other roles the
     * content stays as it was.
     */
    public void fragmentSelector(int position){
        clearBackStack();
        setHeaderTitle(menuArray.get(position).getDisplayStr());
        int role = DataManager.getInstance().getLoginUserDirector().getUSER_ROLE();
        if(role == Konstant.ROLE_USER)
        fragSelectorForUser(position);
    }

    /**
     * Maps positions 0, 2, 3, 4 and 5 to fragments; position 1 and any other value change nothing.
     */
    private void fragSelectorForAdmin(int position) {
        if(position == 0){
            currentFragment = new MasterFragment();
            replaceFragment(currentFragment);
        }
		else if(position == 2){
            currentFragment = new SubItemFragment();
            replaceFragment(currentFragment);
        }
		else if(position == 3){
            currentFragment = new ProjectFragment();
            replaceFragment(currentFragment);
        }
		else if(position == 4){
            currentFragment = new RegistrationFragment();
            replaceFragment(currentFragment);
        }
		else if(position == 5){
            currentFragment = new MbFillingFragment();
            replaceFragment(currentFragment);
        }

    }

    /**
     * Positions 0, 1 and 2 have fixed fragments. Every other position opens UserTaskFragment with
     * the position passed as "SliderPositionId".
     */
    private void fragSelectorForUser(int position) {
        if(position == 0){
            currentFragment = new UsermbFillingFragment();
            replaceFragment(currentFragment);
        }
        else if(position == 1){
            currentFragment = new SteelFargment();
            replaceFragment(currentFragment);
        }
        else if(position == 2){
            currentFragment = new TurnkeyFrag();
            replaceFragment(currentFragment);
        }
        else{

            Bundle args = new Bundle();
            currentFragment = new UserTaskFragment();
            // Passed as a fragment argument, so the position survives the fragment being
            // recreated.
            args.putInt("SliderPositionId", position);
            currentFragment.setArguments(args);
            replaceFragment(currentFragment);
        }

    }
    /**
     * Writes rId and stat and leaves tags untouched; both fields are static, so the latest call
     * wins across instances.
     */
    public static void setStatus(int id,String status) {
	
		try {
			rId=id;
	        stat=status;
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
