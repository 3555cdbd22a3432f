package app.config.model;

/** A trending-search entry: its rule id and rule value besides the shared item fields. */
public class RuleEntry extends BaseItem {
    private String ruleId;
    private String ruleValue;

    /** The rule id; an entry without one is broken. */
    public String getRuleIdOrFail() {
        if (ruleId == null) {
            throw new IllegalStateException("rule entry without a rule id");
        }
        return ruleId;
    }

    public void setRuleId(String ruleId) { this.ruleId = ruleId; }
    public String getRuleValue() { return ruleValue; }
    public void setRuleValue(String ruleValue) { this.ruleValue = ruleValue; }
}
