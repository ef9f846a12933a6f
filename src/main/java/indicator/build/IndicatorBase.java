/*
 * Final class with no members, so it carries no state or behavior.
 */
package indicator.build;

public final class IndicatorBase {

}
