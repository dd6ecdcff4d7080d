package o;

public final class R
{
    public static final class styleable
    {
        public static final int ICustomTabsCallback = 0;
        public static final int ICustomTabsCallbackDefault = 12;
        public static final int ICustomTabsCallbackStub = 14;
        public static final int ICustomTabsCallbackStubProxy = 20;
        public static final int ICustomTabsCallback_Parcel = 27;
        public static final int ICustomTabsService = 0;
        public static final int ICustomTabsServiceDefault = 5;
        public static final int ICustomTabsServiceStub = 2;
        public static final int ICustomTabsServiceStubProxy = 7;
        public static final int ICustomTabsService_Parcel = 1;
        public static final int IEngagementSignalsCallback = 2;
        public static final int IEngagementSignalsCallbackDefault = 0;
        public static final int IEngagementSignalsCallbackStub = 3;
        public static final int IEngagementSignalsCallbackStubProxy = 2;
        public static final int IEngagementSignalsCallback_Parcel = 3;
        public static final int INotificationSideChannel = 12;
        public static final int INotificationSideChannelDefault = 86;
        public static final int INotificationSideChannelStubProxy = 116;
        public static final int INotificationSideChannel_Parcel = 120;
        public static final int IPostMessageService = 4;
        public static final int IPostMessageServiceStub = 6;
        public static final int IPostMessageServiceStubProxy = 1;
        public static final int IPostMessageService_Parcel = 5;
        public static final int IResultReceiver = 124;
        public static final int IResultReceiver2Default = 126;
        public static final int IResultReceiver2Stub = 0;
        public static final int IResultReceiver2StubProxy = 1;
        public static final int IResultReceiver2_Parcel = 0;
        public static final int IResultReceiverDefault = 122;
        public static final int IResultReceiverStub = 123;
        public static final int IResultReceiver_Parcel = 0;
        public static final int ITrustedWebActivityCallback = 0;
        public static final int ITrustedWebActivityCallbackDefault = 1;
        public static final int ITrustedWebActivityCallbackStub = 6;
        public static final int ITrustedWebActivityCallbackStubProxy = 4;
        public static final int ITrustedWebActivityCallback_Parcel = 2;
        public static final int ITrustedWebActivityService = 3;
        public static final int ITrustedWebActivityServiceDefault = 18;
        public static final int ITrustedWebActivityServiceStub = 13;
        public static final int ITrustedWebActivityServiceStubProxy = 14;
        public static final int ITrustedWebActivityService_Parcel = 15;
        public static final int IconCompatParcelizer = 121;
        public static final int Keep = 8;
        public static final int RemoteActionCompatParcelizer = 118;
        public static final int ResultReceiverMyResultReceiver = 3;
        public static final int ResultReceiverMyRunnable = 5;
        public static final int access000 = 0;
        public static final int access001 = 2;
        public static final int access100 = 28;
        public static final int access200 = 3;
        public static final int addContentView = 3;
        public static final int addMenuProvider = 2;
        public static final int addOnConfigurationChangedListener = 6;
        public static final int addOnContextAvailableListener = 7;
        public static final int addOnMultiWindowModeChangedListener = 3;
        public static final int addOnPictureInPictureModeChangedListener = 4;
        public static final int addOnTrimMemoryListener = 5;
        public static final int areNotificationsEnabled = 5;
        public static final int asBinder = 17;
        public static final int asInterface = 25;
        public static final int attachBaseContext = 0;
        public static final int cancel = 1;
        public static final int cancelAll = 0;
        public static final int cancelNotification = 11;
        public static final int createFromParcel = 0;
        public static final int createFullyDrawnExecutor = 4;
        public static final int describeContents = 2;
        public static final int dispatchKeyEvent = 6;
        public static final int ensureViewModelStore = 1;
        public static final int extraCallbackWithResult = 0;
        public static final int extraCommand = 4;
        public static final int findViewById = 1;
        public static final int getActiveNotifications = 10;
        public static final int getActivityResultRegistry = 0;
        public static final int getDefaultViewModelCreationExtras = 6;
        public static final int getDefaultViewModelProviderFactory = 7;
        public static final int getDelegate = 13;
        public static final int getDrawerToggleDelegate = 2;
        public static final int getFullyDrawnReporter = 8;
        public static final int getInterfaceDescriptor = 26;
        public static final int getLastCustomNonConfigurationInstance = 0;
        public static final int getLifecycle = 1;
        public static final int getMenuInflater = 5;
        public static final int getResources = 12;
        public static final int getSavedStateRegistry = 0;
        public static final int getSmallIconBitmap = 7;
        public static final int getSmallIconId = 9;
        public static final int getSupportActionBar = 14;
        public static final int getSupportParentActivityIntent = 20;
        public static final int getViewModelStore = 3;
        public static final int initializeViewTreeOwners = 5;
        public static final int invalidateMenu = 1;
        public static final int invalidateOptionsMenu = 21;
        public static final int isEngagementSignalsApiAvailable = 2;
        public static final int lambdanew2androidxactivityComponentActivity = 4;
        public static final int mayLaunchUrl = 5;
        public static final int newArray = 2;
        public static final int newSessionWithExtras = 3;
        public static final int notify = 19;
        public static final int notifyNotificationWithChannel = 8;
        public static final int onActivityLayout = 1;
        public static final int onActivityResult = 2;
        public static final int onBackPressed = 14;
        public static final int onConfigurationChanged = 13;
        public static final int onContentChanged = 15;
        public static final int onCreate = 3;
        public static final int onCreatePanelMenu = 16;
        public static final int onCreateSupportNavigateUpTaskStack = 18;
        public static final int onDestroy = 19;
        public static final int onKeyDown = 25;
        public static final int onLocalesChanged = 23;
        public static final int onMenuItemSelected = 15;
        public static final int onMenuOpened = 22;
        public static final int onMessageChannelReady = 10;
        public static final int onMinimized = 7;
        public static final int onMultiWindowModeChanged = 9;
        public static final int onNavigationEvent = 9;
        public static final int onNewIntent = 11;
        public static final int onNightModeChanged = 28;
        public static final int onPanelClosed = 10;
        public static final int onPictureInPictureModeChanged = 2;
        public static final int onPostCreate = 26;
        public static final int onPostMessage = 2;
        public static final int onPostResume = 3;
        public static final int onPreparePanel = 1;
        public static final int onPrepareSupportNavigateUpTaskStack = 0;
        public static final int onReceiveResult = 3;
        public static final int onRelationshipValidationResult = 3;
        public static final int onRequestPermissionsResult = 5;
        public static final int onRetainCustomNonConfigurationInstance = 0;
        public static final int onRetainNonConfigurationInstance = 4;
        public static final int onSaveInstanceState = 6;
        public static final int onSessionEnded = 2;
        public static final int onStart = 2;
        public static final int onSupportActionModeFinished = 1;
        public static final int onSupportActionModeStarted = 4;
        public static final int onSupportContentChanged = 1;
        public static final int onSupportNavigateUp = 0;
        public static final int onTitleChanged = 2;
        public static final int onTransact = 22;
        public static final int onTrimMemory = 12;
        public static final int onUnminimized = 13;
        public static final int onVerticalScrollEvent = 1;
        public static final int onWarmupCompleted = 15;
        public static final int openOptionsMenu = 5;
        public static final int peekAvailableContext = 7;
        public static final int performMenuItemShortcut = 1;
        public static final int postMessage = 1;
        public static final int read = 117;
        public static final int registerForActivityResult = 8;
        public static final int removeMenuProvider = 17;
        public static final int removeOnConfigurationChangedListener = 18;
        public static final int removeOnContextAvailableListener = 20;
        public static final int removeOnMultiWindowModeChangedListener = 21;
        public static final int removeOnNewIntentListener = 19;
        public static final int removeOnPictureInPictureModeChangedListener = 22;
        public static final int removeOnTrimMemoryListener = 7;
        public static final int reportFullyDrawn = 5;
        public static final int requestPostMessageChannel = 0;
        public static final int requestPostMessageChannelWithExtras = 0;
        public static final int run = 1;
        public static final int send = 125;
        public static final int setActionBarHideOffset = 11;
        public static final int setActionBarVisibilityCallback = 13;
        public static final int setCheckable = 13;
        public static final int setChecked = 10;
        public static final int setCompoundDrawables = 1;
        public static final int setCompoundDrawablesRelative = 4;
        public static final int setContentHeight = 0;
        public static final int setCustomView = 8;
        public static final int setDefaultActionButtonContentDescription = 0;
        public static final int setDropDownBackgroundResource = 0;
        public static final int setEngagementSignalsCallback = 1;
        public static final int setExpandActivityOverflowButtonDrawable = 2;
        public static final int setExpandedActionViewsExclusive = 27;
        public static final int setExpandedFormat = 0;
        public static final int setForceShowIcon = 15;
        public static final int setGroupDividerEnabled = 2;
        public static final int setHasDecor = 0;
        public static final int setHasNonEmbeddedTabs = 14;
        public static final int setHideOnContentScrollEnabled = 16;
        public static final int setIcon = 1;
        public static final int setInitialActivityCount = 2;
        public static final int setItemInvoker = 12;
        public static final int setLogo = 17;
        public static final int setMenu = 15;
        public static final int setMenuCallbacks = 26;
        public static final int setMenuPrepared = 20;
        public static final int setOnDismissListener = 1;
        public static final int setOnMenuItemClickListener = 25;
        public static final int setOverflowIcon = 24;
        public static final int setOverlayMode = 18;
        public static final int setPadding = 13;
        public static final int setPopupCallback = 2;
        public static final int setPopupTheme = 29;
        public static final int setPresenter = 28;
        public static final int setPrimaryBackground = 7;
        public static final int setProvider = 0;
        public static final int setShortcut = 14;
        public static final int setShowingForActionMode = 21;
        public static final int setSplitBackground = 4;
        public static final int setStackedBackground = 5;
        public static final int setSubtitle = 10;
        public static final int setSupportActionBar = 3;
        public static final int setSupportProgress = 4;
        public static final int setSupportProgressBarIndeterminate = 7;
        public static final int setSupportProgressBarIndeterminateVisibility = 6;
        public static final int setSupportProgressBarVisibility = 8;
        public static final int setTabContainer = 3;
        public static final int setTheme = 10;
        public static final int setTitleOptional = 9;
        public static final int setTransitioning = 12;
        public static final int setUiOptions = 19;
        public static final int setVisibility = 6;
        public static final int setWindowCallback = 22;
        public static final int setWindowTitle = 23;
        public static final int startActivityForResult = 1;
        public static final int startIntentSenderForResult = 2;
        public static final int startSupportActionMode = 11;
        public static final int supportInvalidateOptionsMenu = 12;
        public static final int supportNavigateUpTo = 9;
        public static final int supportRequestWindowFeature = 3;
        public static final int supportShouldUpRecreateTask = 11;
        public static final int updateVisuals = 3;
        public static final int validateRelationship = 6;
        public static final int warmup = 4;
        public static final int write = 119;
        public static final int writeToParcel = 1;

        public static final int[] onActivityResized = { 2130968651, 2130968658, 2130968659, 2130968899, 2130968900, 2130968901,
                                                        2130968902, 2130968903, 2130968904, 2130968945, 2130968972, 2130968973,
                                                        2130969008, 2130969132, 2130969141, 2130969148, 2130969149, 2130969153,
                                                        2130969173, 2130969198, 2130969324, 2130969473, 2130969527, 2130969550,
                                                        2130969551, 2130969680, 2130969684, 2130969828, 2130969842 };
        public static final int[] extraCallback = new int[] { 16842931 };
        public static final int[] writeTypedObject = new int[] { 16843071 };
        public static final int[] readTypedObject = { 2130968651, 2130968658,
                                            2130968813, 2130969132,
                                            2130969684, 2130969842 };
        public static final int[] newSession = new int[] { 2130969040, 2130969180 };
        public static final int[] receiveFile = { 16842994, 2130968726, 2130968729, 2130969313, 2130969314, 2130969469, 2130969621, 2130969629 };
        public static final int[] writeTypedList = { 16843033, 2130969649, 2130969825, 2130969826 };
        public static final int[] onGreatestScrollPercentageIncreased = { 16843074, 2130969819, 2130969820, 2130969821 };
        public static final int[] IPostMessageServiceDefault = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
        public static final int[] onExtraCallback = new int[] { 16842804, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648, 2130968986, 2130968987, 2130968988, 2130968989, 2130968991, 2130968992, 2130968993, 2130968994, 2130969012, 2130969073, 2130969109, 2130969118, 2130969227, 2130969306, 2130969734, 2130969789 };
        public static final int[] INotificationSideChannelStub = {
          16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581,
          2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587,
          2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594,
          2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
          2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
          2130968607, 2130968608, 2130968609, 2130968610, 2130968615, 2130968618,
          2130968619, 2130968620, 2130968621, 2130968642, 2130968699, 2130968718,
          2130968719, 2130968720, 2130968721, 2130968722, 2130968731, 2130968732,
          2130968760, 2130968771, 2130968826, 2130968827, 2130968828, 2130968830,
          2130968831, 2130968832, 2130968833, 2130968858, 2130968860, 2130968883,
          2130968914, 2130968963, 2130968968, 2130968969, 2130968975, 2130968980,
          2130968999, 2130969000, 2130969004, 2130969005, 2130969007, 2130969148,
          2130969167, 2130969309, 2130969310, 2130969311, 2130969312, 2130969315,
          2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321,
          2130969322, 2130969323, 2130969503, 2130969504, 2130969505, 2130969526,
          2130969528, 2130969558, 2130969560, 2130969561, 2130969562, 2130969588,
          2130969591, 2130969593, 2130969594, 2130969640, 2130969641, 2130969696,
          2130969757, 2130969759, 2130969760, 2130969761, 2130969763, 2130969764,
          2130969765, 2130969766, 2130969777, 2130969778, 2130969845, 2130969846,
          2130969848, 2130969849, 2130969887, 2130969902, 2130969903, 2130969904,
          2130969905, 2130969906, 2130969907, 2130969908, 2130969909, 2130969910,
          2130969911
        };
        public static final int[] IResultReceiverStubProxy = { 2130968625 };
        public static final int[] IResultReceiver2 = { 16843016, 2130968757, 2130968758, 2130968759 };
        public static final int[] ResultReceiver = { 16843015, 2130968723, 2130968733, 2130968734 };
        public static final int[] ResultReceiver1 = { 2130968637, 2130968638,
                                              2130968679, 2130968825,
                                              2130968990, 2130969125,
                                              2130969639, 2130969800 };
        public static final int[] addOnNewIntentListener = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968973, 2130968978, 2130969406, 2130969615 };
        public static final int[] getOnBackPressedDispatcher = { 16843436, 16843437 };
        public static final int[] lambdanew0androidxactivityComponentActivity = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
        public static final int[] lambdanew1androidxactivityComponentActivity = new int[] { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968627, 2130968898, 2130969160, 2130969161, 2130969481, 2130969613, 2130969851 };
        public static final int[] setContentView = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969548, 2130969674 };
        public static final int[] initViewTreeOwners = { 16843126, 16843465, 2130969492 };
        public static final int[] initDelegate = { 2130969494, 2130969501 };
        public static final int[] closeOptionsMenu = { 16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968630, 2130968631, 2130968643, 2130968650, 2130968660, 2130968806, 2130968888, 2130968955, 2130969127, 2130969131, 2130969140, 2130969162, 2130969229, 2130969555, 2130969556, 2130969585, 2130969586, 2130969587, 2130969679, 2130969688, 2130969882, 2130969893 };
        public static final int[] onStop = { 16842930, 16843126, 16843131, 16843362, 2130969527 };
        public static final int[] onWindowStartingSupportActionMode = { 16843044, 16843045, 16843074, 2130969620, 2130969643, 2130969692, 2130969693, 2130969697, 2130969811, 2130969812, 2130969813, 2130969856, 2130969868, 2130969869 };
        public static final int[] setBackgroundResource = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969109, 2130969118, 2130969734, 2130969789 };
        public static final int[] setTitle = { 16842927, 16843072,
                                          2130968724, 2130968814, 2130968815, 2130968899,
                                          2130968900, 2130968901, 2130968902, 2130968903,
                                          2130968904, 2130969324, 2130969326, 2130969381,
                                          2130969407, 2130969470, 2130969471, 2130969527,
                                          2130969680, 2130969682, 2130969683, 2130969828,
                                          2130969832, 2130969833, 2130969834, 2130969835,
                                          2130969836, 2130969837, 2130969839, 2130969840 };
        public static final int[] setActivityChooserModel = { 16842752, 16842970, 2130969496, 2130969499, 2130969799 };
        public static final int[] setOverflowReserved = { 16842964, 2130968660, 2130968661 };
        public static final int[] setExpandActivityOverflowButtonContentDescription = { 16842960, 16842994, 16842995 };
    }
}
