package o;

public final class R {
  public static final class integer {
    public static final int extraCallbackWithResult = 2131362544;
    public static final int onActivityLayout = 2131362218;

    private integer() {}
  }
  public static final class styleable {
    public static final int[] ICustomTabsCallback;
    public static final int ICustomTabsCallbackDefault = 2;
    public static final int ICustomTabsCallbackStub = 18;
    public static final int ICustomTabsCallbackStubProxy = 27;
    public static final int ICustomTabsCallback_Parcel = 34;
    public static final int ICustomTabsService = 36;
    public static final int ICustomTabsServiceDefault = 50;
    public static final int ICustomTabsServiceStub = 51;
    public static final int ICustomTabsServiceStubProxy = 57;
    public static final int ICustomTabsService_Parcel = 55;
    public static final int IEngagementSignalsCallback = 56;
    public static final int IEngagementSignalsCallbackDefault = 64;
    public static final int IEngagementSignalsCallbackStub = 63;
    public static final int IEngagementSignalsCallbackStubProxy = 69;
    public static final int IEngagementSignalsCallback_Parcel = 67;
    public static final int INotificationSideChannel = 87;
    public static final int INotificationSideChannelDefault = 94;
    public static final int INotificationSideChannelStub = 92;
    public static final int INotificationSideChannelStubProxy = 96;
    public static final int INotificationSideChannel_Parcel = 99;
    public static final int IPostMessageService = 65;
    public static final int IPostMessageServiceDefault = 66;
    public static final int IPostMessageServiceStub = 68;
    public static final int IPostMessageServiceStubProxy = 72;
    public static final int IPostMessageService_Parcel = 73;
    public static final int IResultReceiver = 102;
    public static final int IResultReceiver2 = 106;
    public static final int IResultReceiver2Default = 105;
    public static final int IResultReceiver2Stub = 108;
    public static final int IResultReceiver2StubProxy = 111;
    public static final int IResultReceiver2_Parcel = 113;
    public static final int IResultReceiverDefault = 100;
    public static final int IResultReceiverStub = 104;
    public static final int IResultReceiverStubProxy = 109;
    public static final int IResultReceiver_Parcel = 107;
    public static final int ITrustedWebActivityCallback = 71;
    public static final int ITrustedWebActivityCallbackDefault = 74;
    public static final int ITrustedWebActivityCallbackStub = 75;
    public static final int ITrustedWebActivityCallbackStubProxy = 78;
    public static final int ITrustedWebActivityCallback_Parcel = 76;
    public static final int ITrustedWebActivityService = 79;
    public static final int ITrustedWebActivityServiceDefault = 89;
    public static final int ITrustedWebActivityServiceStub = 86;
    public static final int ITrustedWebActivityServiceStubProxy = 85;
    public static final int ITrustedWebActivityService_Parcel = 88;
    public static final int IconCompat = 13;
    public static final int IconCompatParcelizer = 103;
    public static final int Keep = 83;
    public static final int RemoteActionCompat = 6;
    public static final int RemoteActionCompatParcelizer = 98;
    public static final int ResultReceiver = 114;
    public static final int ResultReceiverMyRunnable = 8;
    public static final int[] ResultReceiver1;
    public static final int WindowInsetsCompatImpl = 12;
    public static final int WindowInsetsCompatImpl20 = 5;
    public static final int WindowInsetsCompatImpl28 = 3;
    public static final int WindowInsetsCompatImpl29 = 11;
    public static final int WindowInsetsCompatImpl30 = 9;
    public static final int access000 = 35;
    public static final int access001 = 24;
    public static final int access100 = 39;
    public static final int access200 = 58;
    public static final int addContentView = 4;
    public static final int addDoneString = 2;
    public static final int addListener = 15;
    public static final int addMenuProvider = 3;
    public static final int addOnConfigurationChangedListener = 23;
    public static final int addOnContextAvailableListener = 5;
    public static final int addOnMultiWindowModeChangedListener = 7;
    public static final int addOnNewIntentListener = 6;
    public static final int addOnPictureInPictureModeChangedListener = 0;
    public static final int addOnTrimMemoryListener = 21;
    public static final int afterDone = 17;
    public static final int areNotificationsEnabled = 77;
    public static final int asBinder = 19;
    public static final int asInterface = 26;
    public static final int attachBaseContext = 91;
    public static final int cancel = 91;
    public static final int cancelAll = 93;
    public static final int cancelNotification = 83;
    public static final int cancellationExceptionWithCause = 7;
    public static final int checkNotNull = 5;
    public static final int clearListeners = 3;
    public static final int closeOptionsMenu = 90;
    public static final int complete = 4;
    public static final int consumeDisplayCutout = 9;
    public static final int consumeStableInsets = 10;
    public static final int consumeSystemWindowInsets = 11;
    public static final int copyRootViewBounds = 14;
    public static final int copyWindowDataInto = 15;
    public static final int createFromParcel = 13;
    public static final int createFullyDrawnExecutor = 26;
    public static final int describeContents = 110;
    public static final int dispatchFragmentsOnCreateView = 0;
    public static final int dispatchKeyEvent = 92;
    public static final int dispatchKeyShortcutEvent = 1;
    public static final int[] dump;
    public static final int ensureViewModelStore = 18;
    public static final int equals = 17;
    public static final int executeListener = 1;
    public static final int[] extraCallback;
    public static final int extraCallbackWithResult = 22;
    public static final int extraCommand = 40;
    public static final int findViewById = 95;
    public static final int get = 16;
    public static final int getActiveNotifications = 84;
    public static final int getActivityResultRegistry = 20;
    public static final int getDefaultViewModelCreationExtras = 22;
    public static final int getDefaultViewModelProviderFactory = 15;
    public static final int getDelegate = 101;
    public static final int getDisplayCutout = 18;
    public static final int getDoneValue = 0;
    public static final int getDrawerToggleDelegate = 96;
    public static final int getExtraData = 5;
    public static final int getExtraDataMapannotations = 2;
    public static final int getFullyDrawnReporter = 19;
    public static final int getFutureValue = 10;
    public static final int[] getStableInsets;
    public static final int getInsets = 16;
    public static final int getInsetsForType = 2;
    public static final int getInsetsIgnoringVisibility = 4;
    public static final int getInterfaceDescriptor = 25;
    public static final int getLastCustomNonConfigurationInstance = 16;
    public static final int getLifecycle = 14;
    public static final int getLifecycleRegistryannotations = 3;
    public static final int getMandatorySystemGestureInsets = 3;
    public static final int getMenuInflater = 98;
    public static final int getOnBackPressedDispatcher = 17;
    public static final int getResources = 97;
    public static final int getRootStableInsets = 1;
    public static final int getSavedStateRegistry = 2;
    public static final int getSmallIconBitmap = 80;
    public static final int getSmallIconId = 82;
    public static final int getSupportActionBar = 100;
    public static final int getSupportFragmentManager = 2;
    public static final int getSupportLoaderManager = 7;
    public static final int getSupportParentActivityIntent = 105;
    public static final int getSystemGestureInsets = 1;
    public static final int getSystemWindowInsets = 0;
    public static final int getTappableElementInsets = 0;
    public static final int getUninterruptibly = 12;
    public static final int getView = 2;
    public static final int getViewModelStore = 29;
    public static final int getVisibleInsets = 4;
    public static final int init = 4;
    public static final int initDelegate = 85;
    public static final int initViewTreeOwners = 87;
    public static final int initializeViewTreeOwners = 28;
    public static final int inset = 0;
    public static final int interruptTask = 13;
    public static final int invalidateMenu = 25;
    public static final int invalidateOptionsMenu = 102;
    public static final int isCancelled = 24;
    public static final int isConsumed = 1;
    public static final int isDone = 22;
    public static final int isEngagementSignalsApiAvailable = 42;
    public static final int isTypeVisible = 0;
    public static final int isVisible = 8;
    public static final int lambdainit0androidxfragmentappFragmentActivity = 5;
    public static final int lambdainit1androidxfragmentappFragmentActivity = 4;
    public static final int lambdainit2androidxfragmentappFragmentActivity = 3;
    public static final int lambdainit3androidxfragmentappFragmentActivity = 6;
    public static final int lambdanew0androidxactivityComponentActivity = 30;
    public static final int lambdanew1androidxactivityComponentActivity = 34;
    public static final int lambdanew2androidxactivityComponentActivity = 31;
    public static final int loadReflectionField = 0;
    public static final int markFragmentsCreated = 9;
    public static final int markState = 1;
    public static final int mayLaunchUrl = 43;
    public static final int newArray = 0;
    public static final int newSession = 41;
    public static final int newSessionWithExtras = 44;
    public static final int notify = 90;
    public static final int notifyNotificationWithChannel = 81;
    public static final int onActivityLayout = 15;
    public static final int onActivityResized = 14;
    public static final int onActivityResult = 33;
    public static final int onAttachFragment = 8;
    public static final int onBackPressed = 32;
    public static final int onConfigurationChanged = 54;
    public static final int onContentChanged = 103;
    public static final int onCreate = 55;
    public static final int onCreatePanelMenu = 57;
    public static final int onCreateSupportNavigateUpTaskStack = 106;
    public static final int onCreateView = 10;
    public static final int onDestroy = 104;
    public static final int onExtraCallback = 70;
    public static final int onGreatestScrollPercentageIncreased = 62;
    public static final int onLocalesChanged = 15;
    public static final int onMenuItemSelected = 58;
    public static final int onMenuOpened = 28;
    public static final int onMessageChannelReady = 16;
    public static final int onMinimized = 1;
    public static final int onMultiWindowModeChanged = 59;
    public static final int onNavigationEvent = 5;
    public static final int onNewIntent = 56;
    public static final int onNightModeChanged = 107;
    public static final int onPanelClosed = 64;
    public static final int onPause = 11;
    public static final int onPictureInPictureModeChanged = 66;
    public static final int onPostCreate = 22;
    public static final int onPostMessage = 0;
    public static final int onPostResume = 23;
    public static final int onPreparePanel = 65;
    public static final int onPrepareSupportNavigateUpTaskStack = 16;
    public static final int onReceiveResult = 112;
    public static final int onRelationshipValidationResult = 17;
    public static final int onRequestPermissionsResult = 67;
    public static final int onResume = 12;
    public static final int onResumeFragments = 14;
    public static final int onRetainCustomNonConfigurationInstance = 60;
    public static final int onRetainNonConfigurationInstance = 69;
    public static final int onSaveInstanceState = 72;
    public static final int onSessionEnded = 60;
    public static final int onStart = 24;
    public static final int onStateNotSaved = 13;
    public static final int onStop = 20;
    public static final int onSupportActionModeFinished = 21;
    public static final int onSupportActionModeStarted = 27;
    public static final int onSupportContentChanged = 17;
    public static final int onSupportNavigateUp = 13;
    public static final int onTitleChanged = 18;
    public static final int[] onKeyDown;
    public static final int onTransact = 6;
    public static final int onTrimMemory = 71;
    public static final int onUnminimized = 3;
    public static final int onVerticalScrollEvent = 61;
    public static final int onWarmupCompleted = 4;
    public static final int onWindowStartingSupportActionMode = 19;
    public static final int openOptionsMenu = 8;
    public static final int peekAvailableContext = 68;
    public static final int pendingToString = 25;
    public static final int performMenuItemShortcut = 94;
    public static final int postMessage = 49;
    public static final int putExtraData = 8;
    public static final int read = 95;
    public static final int readObject = 2;
    public static final int readTypedObject = 38;
    public static final int receiveFile = 45;
    public static final int registerForActivityResult = 70;
    public static final int releaseWaiters = 11;
    public static final int[] ResultReceiverMyResultReceiver;
    public static final int removeMenuProvider = 75;
    public static final int removeOnConfigurationChangedListener = 76;
    public static final int removeOnContextAvailableListener = 73;
    public static final int removeOnMultiWindowModeChangedListener = 74;
    public static final int removeOnNewIntentListener = 77;
    public static final int removeOnPictureInPictureModeChangedListener = 82;
    public static final int removeOnTrimMemoryListener = 79;
    public static final int removeWaiter = 9;
    public static final int reportFullyDrawn = 80;
    public static final int requestPostMessageChannel = 48;
    public static final int requestPostMessageChannelWithExtras = 47;
    public static final int run = 1;
    public static final int send = 101;
    public static final int set = 19;
    public static final int setActionBarHideOffset = 56;
    public static final int setActionBarVisibilityCallback = 60;
    public static final int setActivityChooserModel = 77;
    public static final int setAdapter = 118;
    public static final int setAllCaps = 99;
    public static final int setAllowCollapse = 18;
    public static final int setAllowStacking = 9;
    public static final int setAllowsGoneWidget = 71;
    public static final int setAppSearchData = 9;
    public static final int setAttachListener = 11;
    public static final int setAutoSizeTextTypeUniformWithConfiguration = 98;
    public static final int setAutoSizeTextTypeUniformWithPresetSizes = 97;
    public static final int setAutoSizeTextTypeWithDefaults = 105;
    public static final int setBackgroundDrawable = 87;
    public static final int setBackgroundResource = 18;
    public static final int setBaselineAligned = 8;
    public static final int setBaselineAlignedChildIndex = 1;
    public static final int setButtonDrawable = 104;
    public static final int setCardBackgroundColor = 5;
    public static final int setCardElevation = 11;
    public static final int setCheckMarkDrawable = 108;
    public static final int setCheckable = 20;
    public static final int setChecked = 21;
    public static final int setChildInsets = 6;
    public static final int setCollapseContentDescription = 7;
    public static final int setCollapseIcon = 3;
    public static final int setCollapsible = 4;
    public static final int setCompoundDrawables = 88;
    public static final int setCompoundDrawablesRelative = 85;
    public static final int setCompoundDrawablesRelativeWithIntrinsicBounds = 3;
    public static final int setCompoundDrawablesWithIntrinsicBounds = 4;
    public static final int setConstraintSet = 5;
    public static final int setContentHeight = 25;
    public static final int setContentId = 7;
    public static final int setContentInsetEndWithActions = 6;
    public static final int setContentInsetStartWithNavigation = 5;
    public static final int setContentInsetsAbsolute = 8;
    public static final int setContentInsetsRelative = 1;
    public static final int setContentPadding = 8;
    public static final int setContentView = 81;
    public static final int setCustomSelectionActionModeCallback = 89;
    public static final int setCustomView = 58;
    public static final int setDebugMode = 60;
    public static final int setDecorPadding = 9;
    public static final int setDefaultActionButtonContentDescription = 78;
    public static final int setDelayedApplicationOfInitialState = 55;
    public static final int[] setDesignInformation;
    public static final int setDividerDrawable = 4;
    public static final int setDividerPadding = 2;
    public static final int setDpMargin = 1;
    public static final int setDrawerElevation = 9;
    public static final int setDrawerListener = 7;
    public static final int setDrawerLockMode = 8;
    public static final int setDrawerShadow = 1;
    public static final int setDrawerTitle = 3;
    public static final int[] setDropDownVerticalOffset;
    public static final int setDropDownBackgroundResource = 86;
    public static final int setDropDownHorizontalOffset = 122;
    public static final int setDropDownWidth = 1;
    public static final int setElevation = 1;
    public static final int setEmojiCompatEnabled = 91;
    public static final int setEmptyVisibility = 4;
    public static final int setEngagementSignalsCallback = 46;
    public static final int setEnterSharedElementCallback = 0;
    public static final int setException = 23;
    public static final int[] setExitSharedElementCallback;
    public static final int setExpandActivityOverflowButtonContentDescription = 80;
    public static final int setExpandActivityOverflowButtonDrawable = 81;
    public static final int setExpandedActionViewsExclusive = 73;
    public static final int setExpandedFormat = 16;
    public static final int setFillViewport = 1;
    public static final int setFilterRedundantCalls = 0;
    public static final int setFilters = 100;
    public static final int setFirstBaselineToTopHeight = 6;
    public static final int setFirstHorizontalBias = 29;
    public static final int setFirstHorizontalStyle = 32;
    public static final int setFirstVerticalBias = 38;
    public static final int setFirstVerticalStyle = 31;
    public static final int setFitsSystemWindows = 1;
    public static final int setForceShowIcon = 28;
    public static final int setGravity = 6;
    public static final int setGroupDividerEnabled = 29;
    public static final int setGuidelineBegin = 5;
    public static final int setGuidelineEnd = 6;
    public static final int setGuidelinePercent = 3;
    public static final int setHasDecor = 89;
    public static final int setHasNonEmbeddedTabs = 61;
    public static final int setHideOnContentScrollEnabled = 63;
    public static final int setHorizontalAlign = 33;
    public static final int setHorizontalBias = 34;
    public static final int setHorizontalGap = 40;
    public static final int setHorizontalGravity = 3;
    public static final int setHorizontalStyle = 41;
    public static final int setHoverListener = 17;
    public static final int setIcon = 19;
    public static final int setIconified = 4;
    public static final int setIconifiedByDefault = 6;
    public static final int setId = 2;
    public static final int setImageBitmap = 114;
    public static final int setImageDrawable = 113;
    public static final int setImageLevel = 117;
    public static final int setImageResource = 112;
    public static final int setImageURI = 119;
    public static final int setImeOptions = 5;
    public static final int setInflatedId = 4;
    public static final int setInitialActivityCount = 83;
    public static final int setInputType = 7;
    public static final int setInteractionEnabled = 54;
    public static final int setInterpolatedProgress = 67;
    public static final int setItemInvoker = 14;
    public static final int setKeyListener = 92;
    public static final int setLastBaselineToBottomHeight = 5;
    public static final int setLastHorizontalBias = 42;
    public static final int setLastHorizontalStyle = 39;
    public static final int setLastVerticalBias = 43;
    public static final int setLastVerticalStyle = 46;
    public static final int setLayoutInflater = 6;
    public static final int setLayoutResource = 3;
    public static final int setLineHeight = 7;
    public static final int setLogo = 64;
    public static final int setLogoDescription = 10;
    public static final int setMargin = 0;
    public static final int setMaxCardElevation = 7;
    public static final int setMaxElementsWrap = 48;
    public static final int setMaxHeight = 4;
    public static final int setMaxWidth = 3;
    public static final int setMeasureWithLargestChildEnabled = 13;
    public static final int setMenu = 62;
    public static final int setMenuCallbacks = 72;
    public static final int setMenuPrepared = 69;
    public static final int setMinHeight = 3;
    public static final int setMinWidth = 2;
    public static final int setMinimumHeight = 9;
    public static final int setMinimumWidth = 10;
    public static final int setNavigationContentDescription = 11;
    public static final int setNavigationIcon = 2;
    public static final int setNavigationOnClickListener = 15;
    public static final int setNestedScrollingEnabled = 3;
    public static final int setOnCloseListener = 8;
    public static final int setOnConstraintsChanged = 1;
    public static final int setOnDismissListener = 84;
    public static final int setOnFitSystemWindowsListener = 7;
    public static final int setOnHide = 64;
    public static final int setOnInflateListener = 2;
    public static final int setOnMenuItemClickListener = 70;
    public static final int setOnQueryTextFocusChangeListener = 11;
    public static final int setOnQueryTextListener = 2;
    public static final int setOnScrollChangeListener = 4;
    public static final int setOnSearchClickListener = 10;
    public static final int setOnShow = 62;
    public static final int setOnSuggestionListener = 1;
    public static final int setOptimizationLevel = 0;
    public static final int setOrientation = 15;
    public static final int setOverflowIcon = 71;
    public static final int setOverflowReserved = 79;
    public static final int setOverlayMode = 68;
    public static final int setOverriddenInsets = 6;
    public static final int setPadding = 17;
    public static final int setPaddingBottom = 47;
    public static final int setPaddingLeft = 44;
    public static final int setPaddingRelative = 6;
    public static final int setPaddingRight = 45;
    public static final int setPaddingTop = 50;
    public static final int setPopupBackgroundDrawable = 0;
    public static final int setPopupBackgroundResource = 2;
    public static final int setPopupCallback = 15;
    public static final int setPopupTheme = 75;
    public static final int setPresenter = 76;
    public static final int setPreventCornerOverlap = 12;
    public static final int[] setPrecomputedText;
    public static final int setPrimaryBackground = 31;
    public static final int setProgress = 61;
    public static final int setPrompt = 123;
    public static final int setProvider = 82;
    public static final int setQuery = 12;
    public static final int setQueryHint = 14;
    public static final int setQueryRefinementEnabled = 16;
    public static final int setRadius = 8;
    public static final int setReferencedIds = 1;
    public static final int[] setRootViewData;
    public static final int setRootWindowInsets = 10;
    public static final int[] setTabSelected;
    public static final int[] setSuggestionsAdapter;
    public static final int[] setTag;
    public static final int[] setOnHierarchyChangeListener;
    public static final int setScene = 66;
    public static final int[] setBackInvokedCallbackEnabled;
    public static final int setSearchableInfo = 13;
    public static final int setSelected = 0;
    public static final int setSelector = 5;
    public static final int setShortcut = 30;
    public static final int setShowDividers = 14;
    public static final int setShowText = 20;
    public static final int[] setScrimColor;
    public static final int setShowingForActionMode = 67;
    public static final int setSmoothScrollingEnabled = 5;
    public static final int setSplitBackground = 54;
    public static final int setSplitTrack = 17;
    public static final int[] setTitleMarginTop;
    public static final int setStableInsets = 7;
    public static final int setStackedBackground = 33;
    public static final int setState = 65;
    public static final int setStatusBarBackground = 0;
    public static final int setStatusBarBackgroundColor = 8;
    public static final int setStatusBarBackgroundResource = 0;
    public static final int setSubmitButtonEnabled = 15;
    public static final int setSubtitle = 59;
    public static final int setSubtitleTextAppearance = 12;
    public static final int setSubtitleTextColor = 17;
    public static final int setSupportActionBar = 26;
    public static final int setSupportAllCaps = 102;
    public static final int setSupportBackgroundTintList = 94;
    public static final int setSupportBackgroundTintMode = 93;
    public static final int setSupportButtonTintList = 107;
    public static final int setSupportButtonTintMode = 106;
    public static final int setSupportCheckMarkTintList = 109;
    public static final int setSupportCheckMarkTintMode = 111;
    public static final int setSupportCompoundDrawablesTintList = 90;
    public static final int setSupportCompoundDrawablesTintMode = 95;
    public static final int setSupportImageTintList = 120;
    public static final int setSupportImageTintMode = 121;
    public static final int setSupportProgress = 24;
    public static final int setSupportProgressBarIndeterminate = 4;
    public static final int setSupportProgressBarIndeterminateVisibility = 1;
    public static final int setSupportProgressBarVisibility = 7;
    public static final int setSwitchMinWidth = 19;
    public static final int setSwitchPadding = 3;
    public static final int setSwitchTextAppearance = 1;
    public static final int setSwitchTypeface = 2;
    public static final int setTabContainer = 32;
    public static final int setTextAppearance = 96;
    public static final int setTextClassifier = 116;
    public static final int setTextFuture = 8;
    public static final int setTextMetricsParamsCompat = 10;
    public static final int setTextOff = 4;
    public static final int setTextOn = 0;
    public static final int setTextSize = 101;
    public static final int setTheme = 3;
    public static final int setThreshold = 18;
    public static final int setThumbDrawable = 7;
    public static final int setThumbResource = 6;
    public static final int setThumbTextPadding = 5;
    public static final int setThumbTintList = 8;
    public static final int setThumbTintMode = 9;
    public static final int setTitle = 2;
    public static final int setTitleMargin = 14;
    public static final int setTitleMarginBottom = 13;
    public static final int setTitleMarginEnd = 20;
    public static final int setTitleMarginStart = 18;
    public static final int setTitleOptional = 57;
    public static final int setTitleTextAppearance = 0;
    public static final int setTitleTextColor = 1;
    public static final int setTrackDrawable = 10;
    public static final int setTrackResource = 11;
    public static final int setTrackTintList = 9;
    public static final int setTrackTintMode = 0;
    public static final int setTransition = 68;
    public static final int setTransitionDuration = 69;
    public static final int[] setTransitionState;
    public static final int[] setTransitionListener;
    public static final int setTransitioning = 55;
    public static final int setType = 0;
    public static final int setTypeface = 0;
    public static final int setUiOptions = 66;
    public static final int[] setUseCompatPadding;
    public static final int setVerticalAlign = 51;
    public static final int setVerticalBias = 52;
    public static final int setVerticalGap = 49;
    public static final int setVerticalGravity = 10;
    public static final int setVerticalStyle = 53;
    public static final int setVisibility = 35;
    public static final int setWeightSum = 12;
    public static final int setWindowCallback = 65;
    public static final int setWindowTitle = 74;
    public static final int setWrapMode = 56;
    public static final int shouldDumpInternalState = 7;
    public static final int[] shouldSkipDump;
    public static final int startActivityForResult = 78;
    public static final int startIntentSenderForResult = 88;
    public static final int startSupportActionMode = 6;
    public static final int superDispatchKeyEvent = 4;
    public static final int supportInvalidateOptionsMenu = 23;
    public static final int supportNavigateUpTo = 5;
    public static final int supportRequestWindowFeature = 22;
    public static final int supportShouldUpRecreateTask = 0;
    public static final int toString = 26;
    public static final int updateVisuals = 52;
    public static final int userObjectToString = 18;
    public static final int[] isRound;
    public static final int validateRelationship = 53;
    public static final int valueOf = 27;
    public static final int[] hashCode;
    public static final int values = 28;
    public static final int warmup = 54;
    public static final int wasInterrupted = 30;
    public static final int write = 97;
    public static final int writeReplace = 10;
    public static final int writeToParcel = 1;
    public static final int writeTypedList = 59;
    public static final int writeTypedObject = 37;
    public static final int[] WindowInsetsCompatImpl21;
    public static final int CoordinatorLayout = 9;
    public static final int EmojiCompatInitializer = 0;
    static {
      extraCallback = new int[] { 
          16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 
          16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 
          16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 
          16843702, 16843770, 16843840, 2130968629, 2130968632, 2130968680, 2130968681, 2130968682, 
          2130968755, 2130968894, 2130968895, 2130968985, 2130969089, 2130969090, 2130969091, 2130969092, 
          2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 
          2130969101, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969128, 2130969238, 
          2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 
          2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 
          2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 
          2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 
          2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 
          2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969285, 2130969286, 2130969287, 
          2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969296, 2130969301, 
          2130969463, 2130969464, 2130969511, 2130969519, 2130969524, 2130969552, 2130969553, 2130969554, 
          2130969870, 2130969872, 2130969874, 2130969892
      };
      ICustomTabsCallback = new int[] { 
          16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 
          16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 
          16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 
          16844092, 2130968680, 2130968681, 2130968682, 2130968755, 2130968795, 2130968796, 2130968797, 
          2130968798, 2130968799, 2130968891, 2130968894, 2130968895, 2130969089, 2130969090, 2130969091, 
          2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 
          2130969100, 2130969101, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969128, 
          2130969230, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 
          2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 
          2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 
          2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 
          2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 
          2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969285, 
          2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 
          2130969296, 2130969297, 2130969301
      };
      ResultReceiverMyResultReceiver = new int[] { 2130968897, 2130969523 };
      ResultReceiver1 = new int[] { 
          16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 
          16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 
          16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 
          16843702, 16843770, 16843840, 2130968629, 2130968632, 2130968680, 2130968681, 2130968682, 
          2130968755, 2130968894, 2130968985, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 
          2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 
          2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969128, 2130969238, 2130969239, 
          2130969240, 2130969244, 2130969248, 2130969249, 2130969250, 2130969253, 2130969254, 2130969255, 
          2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 
          2130969264, 2130969267, 2130969272, 2130969273, 2130969276, 2130969277, 2130969278, 2130969279, 
          2130969280, 2130969281, 2130969282, 2130969283, 2130969285, 2130969286, 2130969287, 2130969288, 
          2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969296, 2130969301, 2130969463, 
          2130969464, 2130969465, 2130969511, 2130969519, 2130969524, 2130969552, 2130969553, 2130969554, 
          2130969870, 2130969872, 2130969874, 2130969892
      };
      onKeyDown = new int[] { 
          16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 
          16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 
          16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 
          16843560, 16843701, 16843702, 16843770, 16843840, 2130968629, 2130968632, 2130968680, 
          2130968681, 2130968682, 2130968755, 2130968890, 2130968894, 2130968895, 2130968962, 2130968985, 
          2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 
          2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969103, 2130969104, 2130969105, 
          2130969106, 2130969107, 2130969128, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 
          2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 
          2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969257, 2130969258, 2130969259, 
          2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 
          2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 
          2130969276, 2130969277, 2130969278, 2130969280, 2130969281, 2130969282, 2130969283, 2130969285, 
          2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 
          2130969296, 2130969301, 2130969463, 2130969464, 2130969511, 2130969519, 2130969524, 2130969554, 
          2130969872, 2130969874
      };
      setDropDownVerticalOffset = new int[] { 2130968639, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968946, 2130968947, 2130968948, 2130969410 };
      setPrecomputedText = new int[] { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968938, 2130969124, 2130969463, 2130969465, 2130969870, 2130969872, 2130969874 };
      setTabSelected = new int[] { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968938, 2130969124, 2130969463, 2130969465, 2130969872, 2130969874, 2130969896, 2130969897, 2130969898, 2130969899, 2130969900 };
      setSuggestionsAdapter = new int[] { 2130968938, 2130968985, 2130969124, 2130969219, 2130969465, 2130969511, 2130969513, 2130969514, 2130969515, 2130969516, 2130969633, 2130969872 };
      setBackInvokedCallbackEnabled = new int[] { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968938, 2130969124, 2130969463, 2130969465, 2130969872, 2130969874, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899 };
      setTitleMarginTop = new int[] { 2130969124, 2130969465, 2130969466, 2130969467, 2130969483, 2130969485, 2130969486, 2130969876, 2130969877, 2130969878, 2130969889, 2130969890, 2130969891 };
      setUseCompatPadding = new int[] { 
          16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 
          16843702, 2130968680, 2130968681, 2130968682, 2130968755, 2130968894, 2130968895, 2130969128, 
          2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 
          2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 
          2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 
          2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 
          2130969270, 2130969271, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 
          2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969285, 2130969286, 2130969287, 
          2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969296, 2130969301, 
          2130969383, 2130969388, 2130969412, 2130969416
      };
      setTransitionState = new int[] { 2130968629, 2130968632, 2130968985, 2130969462, 2130969464, 2130969511, 2130969552, 2130969553, 2130969554, 2130969872 };
      setTransitionListener = new int[] { 2130969484, 2130969487 };
      setTag = new int[] { 2130968635, 2130968935, 2130969230, 2130969423, 2130969463, 2130969618 };
      setDesignInformation = new int[] { 2130968953, 2130969231 };
      setOnHierarchyChangeListener = new int[] { 2130968801, 2130969729 };
      shouldSkipDump = new int[] { 2130968641, 2130968981, 2130968983, 2130968984, 2130969305, 2130969379, 2130969387, 2130969468, 2130969477, 2130969489, 2130969576, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969853, 2130969854, 2130969855 };
      getStableInsets = new int[] { 16842972, 16843551, 2130969272, 2130969463, 2130969892 };
      isRound = new int[] { 16842960, 2130968896 };
      hashCode = new int[] { 2130968957 };
      setRootViewData = new int[] { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969870 };
      WindowInsetsCompatImpl21 = new int[] { 16842960, 2130968649, 2130968892, 2130968893, 2130969002, 2130969231, 2130969460, 2130969511, 2130969651, 2130969871, 2130969873 };
      setScrimColor = new int[] { 2130968896, 2130969568, 2130969569, 2130969570, 2130969571 };
      dump = new int[] { 16842960, 2130968576, 2130968577, 2130968800, 2130969002, 2130969163, 2130969164, 2130969460, 2130969465, 2130969488, 2130969511, 2130969597, 2130969871, 2130969880, 2130969888 };
      setExitSharedElementCallback = new int[] { 2130968891 };
    }
  }
}
