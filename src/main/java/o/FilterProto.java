/*
 * Defines six linked message types for filter settings: FilterConfig holds lists of FilterQuery
 * and NamedFilter entries, NamedFilter holds a list of FilterCondition tags plus a NumberFilter,
 * and FilterCondition points to a NumberFilter and a StringFilter, which carry the ComparisonType
 * and MatchType enums. Each type builds one default instance in its static block and hands it to
 * the base class. A runtime reaches each type through extraCallback, which returns new instances,
 * builders, the default instance or a parser created on first request. Fields are private, and the
 * only writes go through a type's Builder, which calls updateVisuals() and then a private setter
 * on the instance it wraps. Getters fall back to zero values or default instances, and bits in
 * each instance's bitField0 record which fields are present.
 */
package o;

import java.util.List;

/**
 * Holds the nested message types and has no members of its own.
 */
public final class FilterProto {
    /**
     * Top-level settings message with an int limit whose presence is bit 1, two flags, and two
     * lists, queries and items, that start as the list returned by
     * INotificationSideChannelStubProxy() and change only through the Builder's indexed setters.
     */
    public static final class FilterConfig extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1<FilterConfig, FilterConfig.Builder> {
        /**
         * Assigned once in the static block; every Builder starts from it, extraCallback returns
         * it for case 4, and it is passed to the parser and schema calls.
         */
        private static final FilterConfig DEFAULT_INSTANCE;
        /**
         * Created lazily in extraCallback case 5; volatile so that the unlocked first read in the
         * double-checked locking sees either null or a fully built parser.
         */
        private static volatile AppData<FilterConfig> PARSER;
        /**
         * Presence bits; within this class only bit 1 is read, by hasLimit().
         */
        private int bitField0;
        private int limit;
        private boolean extraFlag;
        private boolean otherFlag;
        /**
         * Read through the list getters and written only by setQueries, which may first swap the
         * field for the result of onActivityResized.
         */
        private getOsFile<FilterQuery> queries = CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.INotificationSideChannelStubProxy();
        private getOsFile<NamedFilter> items = CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.INotificationSideChannelStubProxy();

        /**
         * Mutable front end for FilterConfig that wraps an instance held in
         * extraCallbackWithResult_3, starting from the default instance; its setters call
         * updateVisuals() and then delegate, while its getters read the wrapped instance directly.
         */
        public static final class Builder extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult<FilterConfig, Builder> {
            private Builder() {
                // Calling the static defaultInstance() forces FilterConfig's static block to run
                // first, so the value passed to the base builder is never null.
                super(FilterConfig.defaultInstance());
            }

            /**
             * Stores the message produced by the item builder's setEngagementSignalsCallback() at
             * an existing index; the final write is List.set, which replaces an element and never
             * appends, so index must lie in 0 to getItemsCount()-1.
             */
            public Builder setItems(int index, NamedFilter.Builder item) {
                // Keep this call ahead of the delegated write; every setter of every Builder in
                // this file keeps the same order.
                updateVisuals();
                ((FilterConfig) this.extraCallbackWithResult_3).setItems(index, (NamedFilter) item.setEngagementSignalsCallback());
                return this;
            }

            /**
             * Same pattern as setItems, for the queries list, with the message taken from the
             * query builder's setEngagementSignalsCallback().
             */
            public Builder setQueries(int index, FilterQuery.Builder query) {
                updateVisuals();
                ((FilterConfig) this.extraCallbackWithResult_3).setQueries(index, (FilterQuery) query.setEngagementSignalsCallback());
                return this;
            }

            /**
             * Reads the wrapped instance, so it sees writes made earlier through this builder; an
             * index outside 0 to count-1 fails inside the list's get.
             */
            public NamedFilter getItems(int index) {
                return ((FilterConfig) this.extraCallbackWithResult_3).getItems(index);
            }

            public FilterQuery getQueries(int index) {
                return ((FilterConfig) this.extraCallbackWithResult_3).getQueries(index);
            }

            /**
             * Gives the bound for getItems and setItems: valid indexes run from 0 to this count
             * minus one.
             */
            public int getItemsCount() {
                return ((FilterConfig) this.extraCallbackWithResult_3).getItemsCount();
            }

            public int getQueriesCount() {
                return ((FilterConfig) this.extraCallbackWithResult_3).getQueriesCount();
            }
        }

        static {
            // Builds the default instance before anything else in the class can use it, then
            // passes it with FilterConfig.class to the base class's static
            // extraCallbackWithResult; builders and extraCallback rely on this order.
            DEFAULT_INSTANCE = new FilterConfig();
            CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult(FilterConfig.class, DEFAULT_INSTANCE);
        }

        private FilterConfig() {
        }

        /**
         * Presence is bit 1, kept apart from the value: getLimit() returns 0 both when unset and
         * when holding 0, so only this method tells the cases apart, e.g. bitField0 = 1 gives
         * true, 2 gives false.
         */
        public boolean hasLimit() {
            return (this.bitField0 & 1) != 0;
        }

        public int getLimit() {
            return this.limit;
        }

        /**
         * Returns the stored list field itself rather than building a new list.
         */
        public List<NamedFilter> getItemsList() {
            return this.items;
        }

        public int getItemsCount() {
            return this.items.size();
        }

        /**
         * No fallback for list elements: an index outside the list fails there rather than
         * returning a default instance.
         */
        public NamedFilter getItems(int index) {
            return (NamedFilter) this.items.get(index);
        }

        public List<FilterQuery> getQueriesList() {
            return this.queries;
        }

        public int getQueriesCount() {
            return this.queries.size();
        }

        public FilterQuery getQueries(int index) {
            return (FilterQuery) this.queries.get(index);
        }

        /**
         * Reached only from the Builder. value.getClass() throws NullPointerException for null
         * before any state changes, so null never enters the list; unlike the string setters, list
         * writes set no bit in bitField0.
         */
        private void setItems(int index, NamedFilter value) {
            value.getClass();
            getOsFile<NamedFilter> list = this.items;
            // copy the list before changing it if it may not be modified
            if (!list.onActivityLayout()) {
                this.items = CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.onActivityResized(list);
            }
            // Written after the possible swap, so the value goes into the list the field now holds
            // and not into the one it held before.
            this.items.set(index, value);
        }

        /**
         * Same steps as setItems for the queries list: null check first, swap through
         * onActivityResized when onActivityLayout() returns false, then List.set at an existing
         * index.
         */
        private void setQueries(int index, FilterQuery value) {
            value.getClass();
            getOsFile<FilterQuery> list = this.queries;
            // copy the list before changing it if it may not be modified
            if (!list.onActivityLayout()) {
                this.queries = CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.onActivityResized(list);
            }
            this.queries.set(index, value);
        }

        /**
         * method is 1-based because it is shifted by one to index the
         * QualifiedUnqualified.ICustomTabsCallback table, so 0, or a value past the table, throws
         * ArrayIndexOutOfBoundsException before the switch; a table entry outside 1 to 7 throws
         * UnsupportedOperationException.
         */
        @Override
        protected final Object extraCallback(int method, Object arg0, Object arg1) {
            // maps the runtime's method id to the operation it asks for
            switch (QualifiedUnqualified.ICustomTabsCallback[method - 1]) {
                case 1:
                    return new FilterConfig();
                case 2:
                    return new Builder();
                case 3:
                    // The object array passed with the default instance holds string entries plus
                    // FilterQuery.class and NamedFilter.class, the element types of the two lists.
                    return ICustomTabsCallback(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FilterQuery.class, "", NamedFilter.class, "", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // Double-checked locking: the read outside the lock keeps the common path
                    // unsynchronised, and the second read inside it stops two threads that both
                    // saw null from each building a parser.
                    AppData<FilterConfig> parser = PARSER;
                    if (parser == null) {
                        synchronized (FilterConfig.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallback<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    // Case 6 always answers with the byte 1 and case 7 with null; no case reads
                    // arg0 or arg1.
                    return Byte.valueOf((byte) 1);
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Package-private accessor used by the Builder constructor.
         */
        static FilterConfig defaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Single query entry with text under presence bit 1, three boolean flags, an int offset, and
     * an optional FilterCondition whose presence is bit 32.
     */
    public static final class FilterQuery extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1<FilterQuery, FilterQuery.Builder> {
        private static final FilterQuery DEFAULT_INSTANCE;
        private static volatile AppData<FilterQuery> PARSER;
        private int bitField0;
        private boolean exact;
        private boolean negated;
        private boolean optional;
        private FilterCondition option;
        private int offset;
        /**
         * Starts as the empty string, so getText() never returns null; only hasText() separates
         * unset from set.
         */
        private String text_ = "";

        public static final class Builder extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult<FilterQuery, Builder> {
            private Builder() {
                super(FilterQuery.defaultInstance());
            }

            /**
             * updateVisuals() runs before the instance setter's getClass() check, so a null
             * argument throws only after that call.
             */
            public Builder setText(String value) {
                updateVisuals();
                ((FilterQuery) this.extraCallbackWithResult_3).setText(value);
                return this;
            }
        }

        static {
            DEFAULT_INSTANCE = new FilterQuery();
            CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult(FilterQuery.class, DEFAULT_INSTANCE);
        }

        private FilterQuery() {
        }

        public boolean hasText() {
            return (this.bitField0 & 1) != 0;
        }

        public String getText() {
            return this.text_;
        }

        /**
         * Sets bit 1 and keeps the others, e.g. bitField0 0x20 becomes 0x21, after which both
         * hasOption() and hasText() report true.
         */
        private void setText(String value) {
            value.getClass();
            this.bitField0 |= 1;
            this.text_ = value;
        }

        /**
         * exact and negated have no has-method, so an unset value reads as false, the same as an
         * explicit false.
         */
        public boolean isExact() {
            return this.exact;
        }

        public boolean isNegated() {
            return this.negated;
        }

        /**
         * Bit 32 (0x20) of bitField0, e.g. bitField0 = 0x21 gives true and 0x01 gives false.
         */
        public boolean hasOption() {
            return (this.bitField0 & 32) != 0;
        }

        /**
         * Never returns null: with no stored condition it returns FilterCondition's shared default
         * instance, so absence must be detected through hasOption() and not through a null check.
         */
        public FilterCondition getOption() {
            return this.option == null ? FilterCondition.getDefaultInstance() : this.option;
        }

        public boolean isOptional() {
            return this.optional;
        }

        /**
         * Plain int that reads 0 when unset; no presence method is offered for it.
         */
        public int getOffset() {
            return this.offset;
        }

        /**
         * Takes whatever write() on the default instance returns and casts it, so a result that is
         * not a FilterQuery.Builder would throw ClassCastException here.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.write();
        }

        @Override
        protected final Object extraCallback(int method, Object arg0, Object arg1) {
            // maps the runtime's method id to the operation it asks for
            switch (QualifiedUnqualified.ICustomTabsCallback[method - 1]) {
                case 1:
                    return new FilterQuery();
                case 2:
                    return new Builder();
                case 3:
                    // This array has seven entries, all strings, with no class objects.
                    return ICustomTabsCallback(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // Same lazy creation as FilterConfig, but locking on FilterQuery.class, so
                    // each type builds and caches its own parser.
                    AppData<FilterQuery> parser = PARSER;
                    if (parser == null) {
                        synchronized (FilterQuery.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallback<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return Byte.valueOf((byte) 1);
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static FilterQuery defaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Named filter entry with a name that setName marks with bit 2, a priority under bit 1, a
     * NumberFilter under bit 8, a locked flag under bit 64, plain flags, and a list of
     * FilterCondition tags.
     */
    public static final class NamedFilter extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1<NamedFilter, NamedFilter.Builder> {
        private static final NamedFilter DEFAULT_INSTANCE;
        private static volatile AppData<NamedFilter> PARSER;
        /**
         * Bits used here: 1 priority, 2 name, 8 filter, 64 locked; each setter ORs in only its own
         * bit.
         */
        private int bitField0;
        private boolean enabled;
        private boolean extraFlag;
        private NumberFilter filter;
        private boolean locked;
        private String name_ = "";
        private int priority;
        /**
         * Written only through setTags, using the same swap-before-write handling as
         * FilterConfig's lists.
         */
        private getOsFile<FilterCondition> tags = CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.INotificationSideChannelStubProxy();
        private boolean visible;

        public static final class Builder extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult<NamedFilter, Builder> {
            private Builder() {
                super(NamedFilter.defaultInstance());
            }

            public Builder setName(String value) {
                updateVisuals();
                ((NamedFilter) this.extraCallbackWithResult_3).setName(value);
                return this;
            }

            /**
             * Takes a finished FilterCondition directly, whereas FilterConfig's indexed setters
             * take element builders.
             */
            public Builder setTags(int index, FilterCondition value) {
                updateVisuals();
                ((NamedFilter) this.extraCallbackWithResult_3).setTags(index, value);
                return this;
            }

            public FilterCondition getTags(int index) {
                return ((NamedFilter) this.extraCallbackWithResult_3).getTags(index);
            }

            /**
             * Reads the wrapped instance, so it returns the empty string until setName has been
             * called on this builder.
             */
            public String getName() {
                return ((NamedFilter) this.extraCallbackWithResult_3).getName();
            }

            public int getTagsCount() {
                return ((NamedFilter) this.extraCallbackWithResult_3).getTagsCount();
            }
        }

        static {
            DEFAULT_INSTANCE = new NamedFilter();
            CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult(NamedFilter.class, DEFAULT_INSTANCE);
        }

        private NamedFilter() {
        }

        public String getName() {
            return this.name_;
        }

        /**
         * Sets bit 2 and leaves the priority bit as it was, e.g. bitField0 1 becomes 3; null is
         * rejected by getClass() before either write.
         */
        private void setName(String value) {
            value.getClass();
            this.bitField0 |= 2;
            this.name_ = value;
        }

        public List<FilterCondition> getTagsList() {
            return this.tags;
        }

        public int getTagsCount() {
            return this.tags.size();
        }

        public FilterCondition getTags(int index) {
            return (FilterCondition) this.tags.get(index);
        }

        /**
         * Null check, optional swap via onActivityResized, then List.set, so index must name an
         * existing tag from 0 to getTagsCount()-1.
         */
        private void setTags(int index, FilterCondition value) {
            value.getClass();
            getOsFile<FilterCondition> list = this.tags;
            // copy the list before changing it if it may not be modified
            if (!list.onActivityLayout()) {
                this.tags = CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.onActivityResized(list);
            }
            this.tags.set(index, value);
        }

        /**
         * Bit 1: with the bit clear a priority of 0 means unset, and with it set it means an
         * explicit 0.
         */
        public boolean hasPriority() {
            return (this.bitField0 & 1) != 0;
        }

        public int getPriority() {
            return this.priority;
        }

        public boolean isEnabled() {
            return this.enabled;
        }

        public boolean isVisible() {
            return this.visible;
        }

        /**
         * Bit 8 (0x08); getFilter() below returns a default instance either way, so only this
         * method shows whether a filter was stored.
         */
        public boolean hasFilter() {
            return (this.bitField0 & 8) != 0;
        }

        /**
         * Falls back to NumberFilter's shared default instance when none is stored, so the result
         * is never null.
         */
        public NumberFilter getFilter() {
            return this.filter == null ? NumberFilter.getDefaultInstance() : this.filter;
        }

        /**
         * Bit 64 (0x40); isLocked() alone cannot tell unset from false.
         */
        public boolean hasLocked() {
            return (this.bitField0 & 64) != 0;
        }

        public boolean isLocked() {
            return this.locked;
        }

        /**
         * Same cast of the default instance's write() result as FilterQuery.newBuilder, here to
         * NamedFilter.Builder.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.write();
        }

        @Override
        protected final Object extraCallback(int method, Object arg0, Object arg1) {
            // maps the runtime's method id to the operation it asks for
            switch (QualifiedUnqualified.ICustomTabsCallback[method - 1]) {
                case 1:
                    return new NamedFilter();
                case 2:
                    return new Builder();
                case 3:
                    // Ten entries, whose only class object is FilterCondition.class, the element
                    // type of tags.
                    return ICustomTabsCallback(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", FilterCondition.class, "", "", "", "", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    AppData<NamedFilter> parser = PARSER;
                    if (parser == null) {
                        synchronized (NamedFilter.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallback<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return Byte.valueOf((byte) 1);
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static NamedFilter defaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Condition used for NamedFilter tags and FilterQuery options, with a StringFilter rule under
     * bit 1, a NumberFilter under bit 2, an active flag under bit 4 and a string value under bit
     * 8.
     */
    public static final class FilterCondition extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1<FilterCondition, FilterCondition.Builder> {
        private static final FilterCondition DEFAULT_INSTANCE;
        private static volatile AppData<FilterCondition> PARSER;
        private int bitField0;
        private boolean active;
        private NumberFilter filter;
        private StringFilter rule;
        /**
         * Any call to setValue sets bit 8, so hasValue() separates a value that was set from this
         * initial one.
         */
        private String value = "";

        public static final class Builder extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult<FilterCondition, Builder> {
            private Builder() {
                super(FilterCondition.defaultInstance());
            }

            /**
             * Delegates after updateVisuals(); null throws in the instance setter.
             */
            public Builder setValue(String value) {
                updateVisuals();
                ((FilterCondition) this.extraCallbackWithResult_3).setValue(value);
                return this;
            }
        }

        static {
            DEFAULT_INSTANCE = new FilterCondition();
            CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult(FilterCondition.class, DEFAULT_INSTANCE);
        }

        private FilterCondition() {
        }

        /**
         * Bit 4 (0x04); isActive() reads false both when unset and when explicitly false.
         */
        public boolean hasActive() {
            return (this.bitField0 & 4) != 0;
        }

        public boolean isActive() {
            return this.active;
        }

        public boolean hasFilter() {
            return (this.bitField0 & 2) != 0;
        }

        /**
         * Never null: falls back to NumberFilter's default instance, and hasFilter() (bit 2) shows
         * whether one is stored.
         */
        public NumberFilter getFilter() {
            return this.filter == null ? NumberFilter.getDefaultInstance() : this.filter;
        }

        public boolean hasValue() {
            return (this.bitField0 & 8) != 0;
        }

        public String getValue() {
            return this.value;
        }

        /**
         * ORs in bit 8 and keeps the other bits, e.g. bitField0 0x03 becomes 0x0B, so the rule and
         * filter bits survive.
         */
        private void setValue(String value) {
            value.getClass();
            this.bitField0 |= 8;
            this.value = value;
        }

        public boolean hasRule() {
            return (this.bitField0 & 1) != 0;
        }

        /**
         * Falls back to StringFilter's default instance, so a missing rule reads as an empty rule,
         * never null; check hasRule() for bit 1.
         */
        public StringFilter getRule() {
            return this.rule == null ? StringFilter.getDefaultInstance() : this.rule;
        }

        @Override
        protected final Object extraCallback(int method, Object arg0, Object arg1) {
            // maps the runtime's method id to the operation it asks for
            switch (QualifiedUnqualified.ICustomTabsCallback[method - 1]) {
                case 1:
                    return new FilterCondition();
                case 2:
                    return new Builder();
                case 3:
                    // Five string entries and no class objects.
                    return ICustomTabsCallback(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    AppData<FilterCondition> parser = PARSER;
                    if (parser == null) {
                        synchronized (FilterCondition.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallback<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return Byte.valueOf((byte) 1);
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static FilterCondition getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static FilterCondition defaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Leaf filter with a field name, a value, a pattern, a case-sensitivity flag and a comparison
     * kept as a raw int; its presence bits are 1 comparison, 2 field, 4 pattern, 8 caseSensitive
     * and 16 value.
     */
    public static final class NumberFilter extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1<NumberFilter, NumberFilter.Builder> {
        private static final NumberFilter DEFAULT_INSTANCE;
        private static volatile AppData<NumberFilter> PARSER;
        private int bitField0;
        private boolean caseSensitive;
        /**
         * Stored as an int rather than the enum; getComparison() converts it and maps numbers it
         * does not know to UNKNOWN_COMPARISON_TYPE.
         */
        private int comparison;
        private String field = "";
        private String pattern = "";
        private String value = "";

        /**
         * Adds nothing beyond the base builder and its start from the default instance.
         */
        public static final class Builder extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult<NumberFilter, Builder> {
            private Builder() {
                super(NumberFilter.defaultInstance());
            }
        }

        /**
         * Each constant carries a fixed number; getComparison() relies on forNumber() mapping
         * those numbers back to the same constants, so the two must stay in step.
         */
        public enum ComparisonType implements getApplicationExitInto {
            UNKNOWN_COMPARISON_TYPE(0),
            LESS_THAN(1),
            GREATER_THAN(2),
            EQUAL(3),
            BETWEEN(4);

            private final int value;

            @Override
            public final int extraCallback() {
                // Returns the constant's fixed number, e.g. 3 for EQUAL.
                return this.value;
            }

            /**
             * Returns null for any number outside 0 to 4, e.g. forNumber(7) is null, and
             * getComparison() turns that into UNKNOWN_COMPARISON_TYPE.
             */
            public static ComparisonType forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_COMPARISON_TYPE;
                    case 1:
                        return LESS_THAN;
                    case 2:
                        return GREATER_THAN;
                    case 3:
                        return EQUAL;
                    case 4:
                        return BETWEEN;
                    default:
                        return null;
                }
            }

            /**
             * Returns the shared ComparisonTypeVerifier.INSTANCE, which extraCallback case 3 puts
             * in the third slot of its object array.
             */
            public static getMetadataFile internalGetVerifier() {
                return ComparisonTypeVerifier.INSTANCE;
            }

            @Override
            public final String toString() {
                // Joins the class name, the identity hash in hex, the number and the name, e.g.
                // for EQUAL the text ends with " number=3 name=EQUAL".
                return "" + getClass().getName() + "" + Integer.toHexString(System.identityHashCode(this))
                        + " number=" + this.value + " name=" + name() + "";
            }

            ComparisonType(int value) {
                this.value = value;
            }
        }

        static {
            DEFAULT_INSTANCE = new NumberFilter();
            CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult(NumberFilter.class, DEFAULT_INSTANCE);
        }

        private NumberFilter() {
        }

        /**
         * Bit 2 (0x02); getField() returns the empty string when unset.
         */
        public boolean hasField() {
            return (this.bitField0 & 2) != 0;
        }

        public String getField() {
            return this.field;
        }

        /**
         * Bit 16 (0x10), the highest presence bit used in this class.
         */
        public boolean hasValue() {
            return (this.bitField0 & 16) != 0;
        }

        public String getValue() {
            return this.value;
        }

        /**
         * Bit 1 records presence independently of whether the stored number is a known constant.
         */
        public boolean hasComparison() {
            return (this.bitField0 & 1) != 0;
        }

        /**
         * Never null: e.g. comparison 4 gives BETWEEN, while 9 gets null from forNumber and so
         * yields UNKNOWN_COMPARISON_TYPE.
         */
        public ComparisonType getComparison() {
            ComparisonType result = ComparisonType.forNumber(this.comparison);
            return result == null ? ComparisonType.UNKNOWN_COMPARISON_TYPE : result;
        }

        /**
         * Bit 4 (0x04); getPattern() reads the empty string until a pattern is stored.
         */
        public boolean hasPattern() {
            return (this.bitField0 & 4) != 0;
        }

        public String getPattern() {
            return this.pattern;
        }

        /**
         * Bit 8 (0x08); isCaseSensitive() alone cannot tell unset from false.
         */
        public boolean hasCaseSensitive() {
            return (this.bitField0 & 8) != 0;
        }

        public boolean isCaseSensitive() {
            return this.caseSensitive;
        }

        @Override
        protected final Object extraCallback(int method, Object arg0, Object arg1) {
            // maps the runtime's method id to the operation it asks for
            switch (QualifiedUnqualified.ICustomTabsCallback[method - 1]) {
                case 1:
                    return new NumberFilter();
                case 2:
                    return new Builder();
                case 3:
                    // Seven entries, the third being the ComparisonType verifier rather than a
                    // string.
                    return ICustomTabsCallback(DEFAULT_INSTANCE, "", new Object[]{"", "", ComparisonType.internalGetVerifier(), "", "", "", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    AppData<NumberFilter> parser = PARSER;
                    if (parser == null) {
                        synchronized (NumberFilter.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallback<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return Byte.valueOf((byte) 1);
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Fallback returned by the getFilter() methods of NamedFilter and FilterCondition when no
         * filter is stored.
         */
        public static NumberFilter getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static NumberFilter defaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * String-matching leaf with a pattern under bit 1, a match type kept as an int under bit 2, a
     * negated flag under bit 4, and a list of string values with no presence bit.
     */
    public static final class StringFilter extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1<StringFilter, StringFilter.Builder> {
        private static final StringFilter DEFAULT_INSTANCE;
        private static volatile AppData<StringFilter> PARSER;
        private int bitField0;
        private int matchType;
        private boolean negated;
        private String pattern = "";
        /**
         * Read through getValuesList(), which returns this stored list itself, and
         * getValuesCount().
         */
        private getOsFile<String> values = CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.INotificationSideChannelStubProxy();

        public static final class Builder extends CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult<StringFilter, Builder> {
            private Builder() {
                super(StringFilter.defaultInstance());
            }
        }

        /**
         * Fixed numbers 0 to 6 that getMatchType() maps back through forNumber(), so the two must
         * stay in step.
         */
        public enum MatchType implements getApplicationExitInto {
            UNKNOWN_MATCH_TYPE(0),
            REGEXP(1),
            BEGINS_WITH(2),
            ENDS_WITH(3),
            PARTIAL(4),
            EXACT(5),
            IN_LIST(6);

            private final int value;

            @Override
            public final int extraCallback() {
                return this.value;
            }

            /**
             * Returns null outside 0 to 6, e.g. forNumber(7) is null, which getMatchType() turns
             * into UNKNOWN_MATCH_TYPE.
             */
            public static MatchType forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_MATCH_TYPE;
                    case 1:
                        return REGEXP;
                    case 2:
                        return BEGINS_WITH;
                    case 3:
                        return ENDS_WITH;
                    case 4:
                        return PARTIAL;
                    case 5:
                        return EXACT;
                    case 6:
                        return IN_LIST;
                    default:
                        return null;
                }
            }

            /**
             * Returns the shared MatchTypeVerifier.INSTANCE, placed in the third slot of the
             * object array in extraCallback case 3.
             */
            public static getMetadataFile internalGetVerifier() {
                return MatchTypeVerifier.INSTANCE;
            }

            @Override
            public final String toString() {
                // Same layout as ComparisonType.toString, e.g. IN_LIST ends with " number=6
                // name=IN_LIST".
                return "" + getClass().getName() + "" + Integer.toHexString(System.identityHashCode(this))
                        + " number=" + this.value + " name=" + name() + "";
            }

            MatchType(int value) {
                this.value = value;
            }
        }

        static {
            DEFAULT_INSTANCE = new StringFilter();
            CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallbackWithResult(StringFilter.class, DEFAULT_INSTANCE);
        }

        private StringFilter() {
        }

        /**
         * Bit 1 (0x01); getPattern() reads the empty string until a pattern is stored.
         */
        public boolean hasPattern() {
            return (this.bitField0 & 1) != 0;
        }

        public String getPattern() {
            return this.pattern;
        }

        public List<String> getValuesList() {
            return this.values;
        }

        public int getValuesCount() {
            return this.values.size();
        }

        /**
         * Bit 2 (0x02), set independently of whether matchType holds a known number.
         */
        public boolean hasMatchType() {
            return (this.bitField0 & 2) != 0;
        }

        /**
         * Never null: e.g. matchType 6 gives IN_LIST, while 12 gets null from forNumber and so
         * yields UNKNOWN_MATCH_TYPE.
         */
        public MatchType getMatchType() {
            MatchType result = MatchType.forNumber(this.matchType);
            return result == null ? MatchType.UNKNOWN_MATCH_TYPE : result;
        }

        /**
         * Bit 4 (0x04); isNegated() alone cannot tell unset from false.
         */
        public boolean hasNegated() {
            return (this.bitField0 & 4) != 0;
        }

        public boolean isNegated() {
            return this.negated;
        }

        @Override
        protected final Object extraCallback(int method, Object arg0, Object arg1) {
            // maps the runtime's method id to the operation it asks for
            switch (QualifiedUnqualified.ICustomTabsCallback[method - 1]) {
                case 1:
                    return new StringFilter();
                case 2:
                    return new Builder();
                case 3:
                    // Six entries, the third being the MatchType verifier rather than a string.
                    return ICustomTabsCallback(DEFAULT_INSTANCE, "", new Object[]{"", "", MatchType.internalGetVerifier(), "", "", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    AppData<StringFilter> parser = PARSER;
                    if (parser == null) {
                        synchronized (StringFilter.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda1.extraCallback<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return Byte.valueOf((byte) 1);
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Fallback returned by FilterCondition.getRule() when no rule is stored.
         */
        public static StringFilter getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static StringFilter defaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }
}
