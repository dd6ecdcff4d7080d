/*
 * Exposes the current event to scripts as named functions: reading its name, timestamp, one
 * parameter or all of them, and changing a parameter or the name.
 */
package app;

import java.util.List;
import java.util.Map;

/** Gives scripts access to the name, timestamp and parameters of the current event. */
public final class EventMapper extends ObjectValue {
    /**
     * Each call asks the context for the current event again, so the functions act on whichever
     * event is current at call time.
     */
    private final EventContext store;

    @Override
    public final Value invoke(String functionName, Interpreter interpreter, List<Value> arguments) {
        // Every case checks the argument count first, then evaluates its arguments through the
        // interpreter before touching the event.
        switch (functionName) {
            case "getEventName": {
                ValueUtils.checkArgumentCount("getEventName", 0, arguments);
                Event event = this.store.currentEvent();
                return new StringValue(event.getName());
            }
            case "getTimestamp": {
                ValueUtils.checkArgumentCount("getTimestamp", 0, arguments);
                Event event = this.store.currentEvent();
                return new NumberValue((double) event.getTimestamp());
            }
            case "getParamValue": {
                ValueUtils.checkArgumentCount("getParamValue", 1, arguments);
                String paramName = interpreter.evaluate(arguments.get(0)).asString();
                // Returns whatever the event holds under the name, converted to a script value.
                return ValueFactory.fromObject(this.store.currentEvent().getParam(paramName));
            }
            case "getParams": {
                ValueUtils.checkArgumentCount("getParams", 0, arguments);
                Event event = this.store.currentEvent();
                Map<String, Object> eventParams = event.getParams();
                // The parameters are copied into a new object, so scripts that change it do not
                // change the event.
                ObjectValue params = new ObjectValue();
                for (String key : eventParams.keySet()) {
                    params.put(key, ValueFactory.fromObject(eventParams.get(key)));
                }
                return params;
            }
            case "setParamValue": {
                ValueUtils.checkArgumentCount("setParamValue", 2, arguments);
                String paramName = interpreter.evaluate(arguments.get(0)).asString();
                Value paramValue = interpreter.evaluate(arguments.get(1));
                this.store.currentEvent().setParam(paramName, ValueUtils.toObject(paramValue));
                // Returns the evaluated script value, not the converted object stored in the
                // event.
                return paramValue;
            }
            case "setEventName": {
                ValueUtils.checkArgumentCount("setEventName", 1, arguments);
                Value eventName = interpreter.evaluate(arguments.get(0));
                // Undefined and null are refused before the name is changed, so the event keeps
                // its old name.
                if (UNDEFINED.equals(eventName) || NULL.equals(eventName)) {
                    throw new IllegalArgumentException("Illegal event name");
                }
                this.store.currentEvent().setName(eventName.asString());
                return new StringValue(eventName.asString());
            }
            default:
                // Any other name is handled by the ordinary object functions.
                return super.invoke(functionName, interpreter, arguments);
        }
    }

    public EventMapper(EventContext store) {
        this.store = store;
    }
}
