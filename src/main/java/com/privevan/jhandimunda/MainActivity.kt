/*
 * Runs the dice-rolling screen. onCreate builds an ActivityBinding from the inflated layout, loads
 * three sounds into a SoundPool and reads preferences through AppSettings. It then requests
 * consent information, loads a banner ad and attaches listeners that drive rolls, toggles and
 * dialogs. The roll button's ResetBoardListener receives the three sound ids. animateDice picks a
 * face, sets up flip animators on the result views and one die slot, then hands the rest of the
 * sequence to AnimationChainListener. The companion helpers take the activity as an argument and
 * read its binding and appSettings, so they only work after onCreate has assigned both.
 */
package com.privevan.jhandimunda

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.media.SoundPool
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.viewbinding.ViewBindings
import app.dice.binding.ToolbarBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.internal.ads.Id
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import app.dice.binding.ActivityBinding
import kotlin.jvm.internal.Ref
import app.dice.AnimationChainListener
import app.dice.ConsentFlowListener
import app.dice.NameSubmitListener
import app.dice.ResetAndDismissListener
import app.dice.ResetBoardListener
import app.dice.SoundEffectToggleListener
import app.dice.StarRatingListener
import app.settings.AppSettings
import app.delay.DelayedAction
import java.util.UUID

class MainActivity : AppCompatActivity()
{ 
    /**
     * Created in onCreate, then released and set back to null in onDestroy, so code running after
     * destruction finds null rather than a released pool.
     */
    @JvmField var soundPool: SoundPool? = null
    /**
     * Assigned in onCreate just before setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBinding
    /**
     * Nullable, but most readers dereference it with !!, so it must be set, as onCreate does
     * before updateColors, before any of them run.
     */
    @JvmField var appSettings: AppSettings? = null
    /**
     * Assigned from findViewById after setContentView; onDestroy calls destroy on it, which needs
     * that assignment to have happened.
     */
    lateinit var mAdView: AdView
    /**
     * The first roll happens when the activity instance is constructed; each animateDice call
     * overwrites it.
     */
    @JvmField var diceValue = rollDice() //between 1 and 6
    /**
     * openStore appends packageName to this scheme first and falls back to webUrl if no app
     * handles it.
     */
    val marketUrl = "market://details?id="
    val webUrl = "http://play.google.com/store/apps/details?id="
    /**
     * Only opened by the darYouApp menu item.
     */
    val developerUrl = "http://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"

    companion object {
        @JvmStatic
        fun savedDice(activity: MainActivity, number: Int): Int {
            when (number) {
                1 -> {
                    return activity.appSettings!!.prefs.getInt("last_num_dice1", 1)
                }2 -> {
                    return activity.appSettings!!.prefs.getInt("last_num_dice2", 2)
                }3 -> {
                    return activity.appSettings!!.prefs.getInt("last_num_dice3", 3)
                }4 -> {
                    return activity.appSettings!!.prefs.getInt("last_num_dice4", 4)
                }5 -> {
                    return activity.appSettings!!.prefs.getInt("last_num_dice5", 5)
                }6 -> {
                    return activity.appSettings!!.prefs.getInt("last_num_dice6", 6)
                }else -> {
                    return 1
                }
            }
        }

        @JvmStatic
        fun diceDrawableRes(face: Int): Int = when (face) {
            1 -> R.drawable.dice_face_1
            2 -> R.drawable.dice_face_2
            3 -> R.drawable.dice_face_3
            4 -> R.drawable.dice_face_4
            5 -> R.drawable.dice_face_5
            6 -> R.drawable.dice_face_6
            else -> R.drawable.dice_face_0
        }

        @JvmStatic
        fun rollDice(): Int {
            return (1..6).random()
        }

        @JvmStatic
        fun animateDice(rollSoundId: Int, bellSoundId: Int, resultSoundId: Int, slot: Int, activity: MainActivity) {
            try {
                activity.diceValue = rollDice()
                val dieView: ImageView = when (slot) {
                    0 -> activity.binding.oneOne
                    1 -> activity.binding.oneTwo
                    2 -> activity.binding.oneThree
                    3 -> activity.binding.oneFour
                    4 -> activity.binding.oneFive
                    else -> activity.binding.oneSix

                }
                val face = activity.diceValue

                // The small drawable is always what the chain listener gets for the die view; only
                // sumType can get the large one.
                val faceResource = when (face) {
                    1 -> R.drawable.dice_1_small
                    2 -> R.drawable.dice_2_small
                    3 -> R.drawable.dice_3_small
                    4 -> R.drawable.dice_4_small
                    5 -> R.drawable.dice_5_small
                    else -> R.drawable.dice_6_small
                }
                // For example, face 4 on a phone yields dice_4_small for both values, while on a
                // tablet sumType shows dice_4 and the die still receives dice_4_small.
                val imageResource = when (face) {
                    1 -> if (activity.isTablet()) R.drawable.dice_1 else R.drawable.dice_1_small
                    2 -> if (activity.isTablet()) R.drawable.dice_2 else R.drawable.dice_2_small
                    3 -> if (activity.isTablet()) R.drawable.dice_3 else R.drawable.dice_3_small
                    4 -> if (activity.isTablet()) R.drawable.dice_4 else R.drawable.dice_4_small
                    5 -> if (activity.isTablet()) R.drawable.dice_5 else R.drawable.dice_5_small
                    else -> if (activity.isTablet()) R.drawable.dice_6 else R.drawable.dice_6_small
                }
                // cameraDistance is in pixels, so it is scaled by density to keep the flip
                // perspective alike across screens; density 2.0 gives 16000.
                val distance = 8000.0f * activity.resources.displayMetrics.density
                activity.binding.sum.cameraDistance = distance
                activity.binding.sumType.cameraDistance = distance
                dieView.cameraDistance = distance
                // sumType gets its new image before any animation starts, so the animators that
                // later target it reveal the new face.
                activity.binding.sumType.setImageResource(imageResource)
                val rollOut =
                    AnimatorInflater.loadAnimator(activity, R.animator.flip_roll_out) as AnimatorSet
                val rollIn =
                    AnimatorInflater.loadAnimator(activity, R.animator.flip_roll_in) as AnimatorSet
                val rotateIn =
                    AnimatorInflater.loadAnimator(activity, R.animator.flip_with_rotate_in) as AnimatorSet
                val rollOutBack =
                    AnimatorInflater.loadAnimator(activity, R.animator.flip_roll_out_back) as AnimatorSet
                val rollInBack =
                    AnimatorInflater.loadAnimator(activity, R.animator.flip_roll_in_back) as AnimatorSet
                // Targets: rollOutBack on the die, rollOut and rollIn on sum, rotateIn and
                // rollInBack on sumType. Only rollOut is started here; the other four are handed
                // to AnimationChainListener.
                rollOutBack.setTarget(dieView)
                rollOut.setTarget(activity.binding.sum)
                rollIn.setTarget(activity.binding.sum)
                rotateIn.setTarget(activity.binding.sumType)
                rollInBack.setTarget(activity.binding.sumType)
                rollOut.start()
                // Posted to the main looper 200 ms after rollOut starts, so the DelayedAction runs
                // while the first flip is under way.
                Handler(Looper.getMainLooper()).postDelayed(DelayedAction(rollSoundId, 2, activity), 200L)
                // Attached after start(); callbacks dispatched on later frames, such as the end of
                // rollOut, still reach it.
                rollOut.addListener(AnimationChainListener(
                    activity, rollSoundId, rollIn, rotateIn, dieView, faceResource, rollInBack, rollOutBack, bellSoundId, slot, resultSoundId
                ))
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun showKeyboard(editText: EditText, activity: MainActivity) {
            editText.requestFocus()
            val systemService = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
            (systemService as InputMethodManager).showSoftInput(editText, 0)
        }
    }


    /**
     * Read from a boolean resource, so the answer follows whatever resource qualifiers select for
     * the current configuration.
     */
    fun isTablet(): Boolean {
        return resources.getBoolean(R.bool.isTablet)
    }

    /**
     * Tries the market: scheme first. If no activity can handle it, startActivity throws
     * ActivityNotFoundException and the web URL is opened instead. A failure on that second start
     * is not caught.
     */
    fun openStore(){
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl + packageName))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(webUrl + packageName))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    /**
     * Tints both toolbar icons on every call, then applies the theme group stored under colorBgPr.
     */
    fun updateColors() {
        binding.inforToolbar.diceEffectButton.setColorFilter(ContextCompat.getColor(this,R.color.textColor_dark) ,PorterDuff.Mode.SRC_ATOP)
        binding.inforToolbar.bigSoundButton.setColorFilter(ContextCompat.getColor(this,R.color.textColor_dark), PorterDuff.Mode.SRC_ATOP)
        // With nothing saved, the default 4 selects background5, toolbar_bg5 and btn_roll_5. If
        // appSettings is null this yields null, which falls to the else branch.
        val colorGroup = appSettings?.prefs?.getInt("colorBgPr",4)
        when(colorGroup){
            1-> {
                binding.rootLayout.setBackgroundResource(R.drawable.background)
                binding.inforToolbar.toolbar.setBackgroundResource(R.color.toolbar_bg)
                binding.rollButton.setTextColor(ContextCompat.getColor(this,R.color.textColor_dark))
                binding.rollButton.setBackgroundResource(R.drawable.btn_roll)
            }2 -> {
                binding.rootLayout.setBackgroundResource(R.drawable.background3)
                binding.inforToolbar.toolbar.setBackgroundResource(R.color.toolbar_bg3)
                binding.rollButton.setTextColor(ContextCompat.getColor(this,R.color.textColor_dark))
                binding.rollButton.setBackgroundResource(R.drawable.btn_roll_3)
            }3 -> {
                binding.rootLayout.setBackgroundResource(R.drawable.background4)
                binding.inforToolbar.toolbar.setBackgroundResource(R.color.toolbar_bg4)
                binding.rollButton.setTextColor(ContextCompat.getColor(this,R.color.textColor_dark))
                binding.rollButton.setBackgroundResource(R.drawable.btn_roll_4)
            }4 -> {
                binding.rootLayout.setBackgroundResource(R.drawable.background5)
                binding.inforToolbar.toolbar.setBackgroundResource(R.color.toolbar_bg5)
                binding.rollButton.setTextColor(ContextCompat.getColor(this,R.color.textColor_dark))
                binding.rollButton.setBackgroundResource(R.drawable.btn_roll_5)
            }5 -> {
                binding.rootLayout.setBackgroundResource(R.drawable.background6)
                binding.inforToolbar.toolbar.setBackgroundResource(R.color.toolbar_bg6)
                binding.rollButton.setTextColor(ContextCompat.getColor(this,R.color.textColor_dark))
                binding.rollButton.setBackgroundResource(R.drawable.btn_roll_6)
            }else ->{
                binding.rootLayout.setBackgroundResource(R.drawable.background)
                binding.inforToolbar.toolbar.setBackgroundResource(R.color.toolbar_bg)
                binding.rollButton.setTextColor(ContextCompat.getColor(this,R.color.textColor_dark))
                binding.rollButton.setBackgroundResource(R.drawable.btn_roll)
            }
        }
    }

    /**
     * Defaults to true when the sound key has never been written; requires appSettings to be set.
     */
    fun isSoundOn():Boolean{
        return appSettings!!.prefs.getBoolean("sound",true)
    }

    /**
     * installSplashScreen is called before super.onCreate, which the splash screen library
     * expects.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()

        super.onCreate(savedInstanceState)

        // Bind the layout by hand; a missing view fails with its resource name.
        val rootView = layoutInflater.inflate(R.layout.activity_main, null, false)
        // adView and ad_container are only checked for presence; the views found here are not
        // kept.
        var id = R.id.adView
        ViewBindings.findChildViewById<AdView>(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        id = R.id.ad_container
        ViewBindings.findChildViewById<LinearLayout>(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        id = R.id.infor_toolbar
        val toolbarView = ViewBindings.findChildViewById<View>(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // Toolbar buttons are searched inside the toolbar view, not from the root.
        var toolbarId = R.id.big_sound_button
        val soundButton = ViewBindings.findChildViewById<ImageView>(toolbarView, toolbarId)
            ?: throw NullPointerException("Missing required view with ID: " + toolbarView.resources.getResourceName(toolbarId))

        toolbarId = R.id.dice_effect_button
        val effectButton = ViewBindings.findChildViewById<ImageView>(toolbarView, toolbarId)
            ?: throw NullPointerException("Missing required view with ID: " + toolbarView.resources.getResourceName(toolbarId))

        // The toolbar view is cast to Toolbar, so a different view type under infor_toolbar throws
        // ClassCastException.
        val toolbarBinding = ToolbarBinding(
            soundButton, effectButton,
            toolbarView as Toolbar,
            4
        )
        id = R.id.roll_button
        val rollButton = ViewBindings.findChildViewById<AppCompatButton>(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        id = R.id.sum
        val sumView = ViewBindings.findChildViewById<ImageView>(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        id = R.id.sumType
        val sumTypeView = ViewBindings.findChildViewById<ImageView>(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // Casts the root to ConstraintLayout, which is passed twice to ActivityBinding.
        val constraintLayout = rootView as ConstraintLayout
        id = R.id.linear_sum
        val linearSum = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // map keeps list order, so indexes 0..5 hold the zero_* views and 6..11 the one_* views.
        // ActivityBinding takes them by position, so this order must match its parameters.
        val imageViewArr = arrayOf(
           R.id.zero_one, R.id.zero_two, R.id.zero_three, R.id.zero_four, R.id.zero_five, R.id.zero_six, R.id.one_one,
           R.id.one_two, R.id.one_three, R.id.one_four, R.id.one_five, R.id.one_six
        ).map {
            ViewBindings.findChildViewById<ImageView>(rootView, it)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(it))
        }.toTypedArray()

        binding = ActivityBinding(
            constraintLayout, toolbarBinding, rollButton, sumView, sumTypeView,
            constraintLayout, linearSum, imageViewArr[0], imageViewArr[1],
            imageViewArr[2], imageViewArr[3], imageViewArr[4],
            imageViewArr[5], imageViewArr[6], imageViewArr[7],
            imageViewArr[8], imageViewArr[9],
            imageViewArr[10], imageViewArr[11]
        )
        // Set only after every required view was found, so a missing view fails before anything is
        // shown.
        setContentView(constraintLayout)

        // findViewById works here only because setContentView has already attached the layout.
        setSupportActionBar(findViewById<Toolbar>(R.id.infor_toolbar))

        // Obtains the analytics instance without keeping a reference to it.
        Firebase.analytics

        // At most four sounds play at once; a fifth play request has to take over an existing
        // stream.
        soundPool = SoundPool.Builder().setMaxStreams(4).build()

        // load returns an id at once while decoding continues in the background.
        val rollSoundId = soundPool!!.load(this, R.raw.dice2, 1)
        val resultSoundId = soundPool!!.load(this, R.raw.dice1, 1)
        val bellSoundId = soundPool!!.load(this, R.raw.bell2, 1)
        // Must come before updateColors and every !! read of appSettings below.
        appSettings = AppSettings(this, 13)
        updateColors()

        // The consent request is skipped once the ConsentGiven preference is true.
        if(!appSettings!!.prefs.getBoolean("ConsentGiven",false)){
            val consentManager = Id(this)
            val params = ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()
            val consentInformation = UserMessagingPlatform.getConsentInformation(this)
            consentManager.consentInformation = consentInformation
            val consentListener = ConsentFlowListener(consentManager)
            // The second argument is the failure listener; its empty lambda means a failed update
            // is dropped without any retry.
            consentInformation.requestConsentInfoUpdate(this, params, consentListener) { }
        }

        // The completion callback is empty, so the ad request below does not wait for
        // initialization to finish.
        MobileAds.initialize(this) { }

        mAdView = findViewById(R.id.adView)
        val extras = Bundle()
        // These extras ask for a collapsible banner anchored at the bottom. A new random id is
        // generated on every onCreate, so each activity creation sends a fresh request id.
        extras.putString("collapsible", "bottom")
        extras.putString("collapsible_request_id", UUID.randomUUID().toString())
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()
        mAdView.loadAd(adRequest)

        // Both toolbar buttons use SoundEffectToggleListener, told apart by the second argument (0
        // here, 1 for the effect button). Each starting icon comes from a preference that defaults
        // to true.
        binding.inforToolbar.bigSoundButton.setOnClickListener(SoundEffectToggleListener(this, 0))
        if (isSoundOn()){
            binding.inforToolbar.bigSoundButton.setImageResource(R.drawable.big_sound_on)
        }else{
            binding.inforToolbar.bigSoundButton.setImageResource(R.drawable.big_sound_off)
        }

        binding.inforToolbar.diceEffectButton.setOnClickListener(SoundEffectToggleListener(this, 1))
        if(appSettings!!.prefs.getBoolean("effect",true)){
            binding.inforToolbar.diceEffectButton.setImageResource(R.drawable.dice_icon)
        }else{
            binding.inforToolbar.diceEffectButton.setImageResource(R.drawable.big_dice_off)
        }

        // The roll button is the only place the three sound ids are passed on.
        binding.rollButton.setOnClickListener(ResetBoardListener(this, rollSoundId, bellSoundId, resultSoundId))
    }

    /**
     * Inflates the menu items before deferring to the superclass, whose return value decides
     * whether the menu is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.about_and_color_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }
    
    /**
     * Releases the SoundPool's resources and clears the field before the superclass teardown.
     */
    override fun onDestroy() {
        if (soundPool != null) {
            soundPool!!.release()
            soundPool = null
        }
        mAdView.destroy()
        super.onDestroy()
    }
    
    /**
     * Dispatches on the selected item id. Every handled branch returns true, and unknown ids go to
     * the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.about_menu_item -> {
                val mDialog = MaterialDialog(this)
                // With auto-dismiss off, the dialog stays open until a listener dismisses it,
                // which here only ResetAndDismissListener and NameSubmitListener receive the
                // dialog to do.
                mDialog.noAutoDismiss()
                mDialog.customView(R.layout.about)
                // A single IntRef starting at 5 is shared by all three StarRatingListeners, so a
                // value set by one star's click is seen by the others.
                val starCounter = Ref.IntRef()
                starCounter.element = 5
                // These lookups follow customView because the views exist only after the custom
                // layout is attached.
                val star1 = mDialog.findViewById<ImageView>(R.id.star1)
                val star2 = mDialog.findViewById<ImageView>(R.id.star2)
                val star3 = mDialog.findViewById<ImageView>(R.id.star3)
                val star4 = mDialog.findViewById<ImageView>(R.id.star4)
                val star5 = mDialog.findViewById<ImageView>(R.id.star5)
                val inputName = mDialog.findViewById<EditText>(R.id.input_name)
                val submitButton = mDialog.findViewById<Button>(R.id.i_send)
                val error = mDialog.findViewById<TextView>(R.id.error)

                // Stars 1 to 3 get StarRatingListener with index 0, 1 and 2, while stars 4 and 5
                // get ResetAndDismissListener with 0 and 1.
                star1.setOnClickListener(
                    StarRatingListener(
                        inputName, submitButton, this,
                        star1, star2, star3,
                        starCounter, 0
                    )
                )

                star2.setOnClickListener(
                    StarRatingListener(
                        inputName, submitButton, this,
                        star1, star2, star3,
                        starCounter, 1
                    )
                )

                star3.setOnClickListener(
                    StarRatingListener(
                        inputName, submitButton, this,
                        star1, star2, star3,
                        starCounter, 2
                    )
                )

                star4.setOnClickListener(
                    ResetAndDismissListener(
                        this, mDialog,
                        0
                    )
                )

                star5.setOnClickListener(
                    ResetAndDismissListener(
                        this, mDialog,
                        1
                    )
                )

                submitButton.setOnClickListener(
                    NameSubmitListener(
                        inputName, error, submitButton,
                        star1, star2, star3, star4, star5,
                        mDialog
                    )
                )

                mDialog.show()
                return true
            }R.id.share -> {
                val uri = Uri.parse(webUrl + packageName)
                // The share text joins the string resource with the app's web store link and an
                // App Store link.
                val shareBody = getString(R.string.share) + " \n Android: " + uri + " \n Apple App Store: https://apps.apple.com/app/idYOUR_APP_STORE_ID"
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, shareBody)
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share))
                startActivity(Intent.createChooser(intent, getString(R.string.share)))
                return true
            }R.id.darYouApp -> {
                // If opening the developer page throws, the app's own store page is opened
                // instead; that fallback is not guarded.
                try {
                    val uri = Uri.parse(developerUrl)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                } catch (e: Exception) {
                    val uri = Uri.parse(webUrl + packageName)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }
                return true
            }
            // Each color item stores its group number, 1 to 5, and calls updateColors so the new
            // theme shows at once.
            R.id.colorBg -> {
                appSettings!!.saveColor(1)
                updateColors()
                return true
            }
            R.id.colorBg2 -> {
                appSettings!!.saveColor(2)
                updateColors()
                return true
            }
            R.id.colorBg3 -> {
                appSettings!!.saveColor(3)
                updateColors()
                return true
            }
            R.id.colorBg4 -> {
                appSettings!!.saveColor(4)
                updateColors()
                return true
            }
            R.id.colorBg5 -> {
                appSettings!!.saveColor(5)
                updateColors()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
    
    /**
     * Copies the six stored last dice values into the bundle, using the same defaults as savedDice
     * (1 to 6). Requires appSettings to be set.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val prefs = appSettings!!.prefs
        outState.putInt("FIRST", prefs.getInt("last_num_dice1",1))
        outState.putInt("SECOND", prefs.getInt("last_num_dice2",2))
        outState.putInt("THERD", prefs.getInt("last_num_dice3",3))
        outState.putInt("FOURTH", prefs.getInt("last_num_dice4",4))
        outState.putInt("FITH", prefs.getInt("last_num_dice5",5))
        outState.putInt("SIX", prefs.getInt("last_num_dice6",6))
    }
}
