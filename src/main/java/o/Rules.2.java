/*
 * Message types for a rule tree. A RuleSet lists Rule messages, and each Rule has a name and a
 * list of Condition messages. A Condition holds a key, a raw operator number, string, double and
 * boolean values, and nested Condition messages, so conditions can nest to any depth. A Group
 * pairs a condition list with a RuleSet. Each type keeps one DEFAULT_INSTANCE registered at class
 * load and exposes only getters, and each answers the runtime through dynamicMethod, which creates
 * instances and builders, describes fields and lazily creates one shared parser.
 */
package o;

import java.util.List;

public final class Rules {

    /**
     * Its only field is rules_, which starts as an empty list, so the default instance has a
     * getRulesCount of 0 and an empty getRulesList.
     */
    public static final class RuleSet extends GeneratedMessageLite<RuleSet, RuleSet.Builder> {
        /**
         * Initialized before the static block below, so registerDefaultInstance never receives
         * null.
         */
        private static final RuleSet DEFAULT_INSTANCE = new RuleSet();
        /**
         * Volatile, so the parser published under the lock in case 5 is visible to readers that do
         * not lock.
         */
        private static volatile MessageParser<RuleSet> PARSER = null;
        private ProtobufList<Rule> rules_ = emptyProtobufList();

        public static final class Builder extends GeneratedMessageLite.Builder<RuleSet, RuleSet.Builder> {
            private Builder() {
                super(RuleSet.internalDefaultInstance());
            }
        }

        static {
            registerDefaultInstance(RuleSet.class, DEFAULT_INSTANCE);
        }

        public final int getRulesCount() {
            return this.rules_.size();
        }

        public static RuleSet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final Object dynamicMethod(int i, Object obj, Object obj2) {
            // Operation is looked up by its index in SwitchMaps
            switch (SwitchMaps.METHOD_INDEX[i - 1]) {
                case 1:
                    return new RuleSet();
                case 2:
                    return new Builder();
                case 3:
                    // Rule.class tells the runtime the element type of the repeated rules_ field.
                    return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", Rule.class});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // Re-reading PARSER inside the class lock makes a thread that lost the race
                    // reuse the parser the winner stored, so only one parser is ever created.
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        synchronized (RuleSet.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    // Constant 1, and case 7 discards the value it is given, so nothing is
                    // memoized per message.
                    return Byte.valueOf((byte) 1);
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Returns the field's list object itself; for a message with no rules, this is the list
         * from emptyProtobufList.
         */
        public final List<Rule> getRulesList() {
            return this.rules_;
        }

        private RuleSet() {
        }

        /**
         * Package-level access to the default instance, so the private Builder constructor can
         * pass it to the base builder.
         */
        static RuleSet internalDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * A named rule; conditions_ holds its Condition messages and starts empty.
     */
    public static final class Rule extends GeneratedMessageLite<Rule, Rule.Builder> {
        private static final Rule DEFAULT_INSTANCE = new Rule();
        private static volatile MessageParser<Rule> PARSER = null;
        private int bitField0_;
        private ProtobufList<Condition> conditions_ = emptyProtobufList();
        private String name_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<Rule, Rule.Builder> {
            private Builder() {
                super(Rule.getDefaultInstance());
            }
        }

        static {
            registerDefaultInstance(Rule.class, DEFAULT_INSTANCE);
        }

        @Override
        protected final Object dynamicMethod(int i, Object obj, Object obj2) {
            switch (SwitchMaps.METHOD_INDEX[i - 1]) {
                case 1:
                    return new Rule();
                case 2:
                    return new Builder();
                case 3:
                    // Condition.class supplies the element type for the repeated conditions_
                    // field.
                    return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Condition.class});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        synchronized (Rule.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
         * Returns name_ as stored; its initializer makes it non-null on a fresh instance.
         */
        public final String getName() {
            return this.name_;
        }

        public final List<Condition> getConditionsList() {
            return this.conditions_;
        }

        private Rule() {
        }

        static Rule getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Besides its scalar fields, it has a repeated list of its own type, so one condition can
     * contain others; the recursion ends at conditions whose list is empty.
     */
    public static final class Condition extends GeneratedMessageLite<Condition, Condition.Builder> {
        private static final Condition DEFAULT_INSTANCE = new Condition();
        private static volatile MessageParser<Condition> PARSER = null;
        private int bitField0_;
        private boolean flag_;
        private String key_ = "";
        private int operator_;
        private double number_;
        private ProtobufList<Condition> subconditions_ = emptyProtobufList();
        private String value_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<Condition, Condition.Builder> {
            private Builder() {
                super(Condition.getDefaultInstance());
            }
        }

        /**
         * Each constant carries the number passed to its constructor; getValue returns it and
         * forNumber maps it back.
         */
        public enum Operator implements EnumLite {
            UNKNOWN(0),
            STRING(1),
            NUMBER(2),
            BOOLEAN(3),
            STATEMENT(4);
            
            private final int value;

            @Override
            public final int getValue() {
                return this.value;
            }

            /**
             * Maps 0 through 4 to their constants by explicit checks; any other number, negative
             * ones included, returns null, so callers must handle null as getOperator does.
             */
            public static Operator forNumber(int i) {
                if (i == 0) {
                    return UNKNOWN;
                }
                if (i == 1) {
                    return STRING;
                }
                if (i == 2) {
                    return NUMBER;
                }
                if (i == 3) {
                    return BOOLEAN;
                }
                // Reached only for numbers other than 0 to 3; anything but 4 is unknown.
                if (i != 4) {
                    return null;
                }
                return STATEMENT;
            }

            public static EnumDescriptor getDescriptor() {
                return OperatorEnumDescriptor.DESCRIPTOR;
            }

            @Override
            public final String toString() {
                StringBuilder stringBuilder = new StringBuilder("");
                stringBuilder.append(getClass().getName());
                stringBuilder.append("");
                stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
                stringBuilder.append("");
                stringBuilder.append(this.value);
                stringBuilder.append("");
                stringBuilder.append(name());
                stringBuilder.append("");
                return stringBuilder.toString();
            }

            private Operator(int i) {
                this.value = i;
            }
        }

        static {
            registerDefaultInstance(Condition.class, DEFAULT_INSTANCE);
        }

        public final double getNumber() {
            return this.number_;
        }

        public final Operator getOperator() {
            // forNumber returns null for any number outside 0 to 4; for example, an operator_ of 7
            // yields null here and UNKNOWN is returned, so callers never see null.
            Operator operator = Operator.forNumber(this.operator_);
            return operator == null ? Operator.UNKNOWN : operator;
        }

        @Override
        protected final Object dynamicMethod(int i, Object obj, Object obj2) {
            switch (SwitchMaps.METHOD_INDEX[i - 1]) {
                case 1:
                    return new Condition();
                case 2:
                    return new Builder();
                case 3:
                    // The Operator descriptor and Condition.class are the two non-string entries,
                    // serving the enum-typed operator field and the self-typed nested list.
                    return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Operator.getDescriptor(), "", Condition.class, "", "", "", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        synchronized (Condition.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

        public final String getKey() {
            return this.key_;
        }

        public final String getValue() {
            return this.value_;
        }

        public final List<Condition> getSubconditionsList() {
            return this.subconditions_;
        }

        private Condition() {
        }

        /**
         * Returns false when the flag was never set; use hasFlag to tell an unset flag from an
         * explicit false.
         */
        public final boolean getFlag() {
            return this.flag_;
        }

        // Presence of optional fields is tracked as bits in bitField0_
        public final boolean hasFlag() {
            return (this.bitField0_ & 8) != 0;
        }

        /**
         * For example, a bitField0_ of 0x0C makes hasValue and hasFlag true but hasNumber false,
         * because 0x0C & 0x10 is 0.
         */
        public final boolean hasNumber() {
            return (this.bitField0_ & 0x10) != 0;
        }

        public final boolean hasValue() {
            return (this.bitField0_ & 4) != 0;
        }

        static Condition getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Pairs a Condition list with a RuleSet held in a nullable field.
     */
    public static final class Group extends GeneratedMessageLite<Group, Group.Builder> {
        private static final Group DEFAULT_INSTANCE = new Group();
        private static volatile MessageParser<Group> PARSER = null;
        private int bitField0_;
        private ProtobufList<Condition> conditions_ = emptyProtobufList();
        /**
         * Null until set; getRuleSet hides this by substituting the default RuleSet.
         */
        private RuleSet ruleSet_;

        public static final class Builder extends GeneratedMessageLite.Builder<Group, Group.Builder> {
            private Builder() {
                super(Group.getDefaultInstance());
            }
        }

        static {
            registerDefaultInstance(Group.class, DEFAULT_INSTANCE);
        }

        /**
         * Never returns null: an unset ruleSet_ yields RuleSet.getDefaultInstance(), whose rules
         * list is empty, so callers can chain getRulesList without a null check.
         */
        public final RuleSet getRuleSet() {
            RuleSet ruleSet = this.ruleSet_;
            return ruleSet == null ? RuleSet.getDefaultInstance() : ruleSet;
        }

        @Override
        protected final Object dynamicMethod(int i, Object obj, Object obj2) {
            switch (SwitchMaps.METHOD_INDEX[i - 1]) {
                case 1:
                    return new Group();
                case 2:
                    return new Builder();
                case 3:
                    // Condition.class gives the element type of conditions_.
                    return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Condition.class, ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        synchronized (Group.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

        public final List<Condition> getConditionsList() {
            return this.conditions_;
        }

        private Group() {
        }

        static Group getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }
}
