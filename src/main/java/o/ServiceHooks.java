/*
 * Combines process details and core hooks with accessors for service-level components.
 */
package o;

public interface ServiceHooks extends ProcessDetails, CoreHooks {
    DefaultService defaultService();

    SettingRules settingRules();

    ServiceConfig serviceConfig();

    FormModelCreator formModelCreator();
}
