package app.annotations.check;

import javax.annotation.meta.TypeQualifierValidator;
import javax.annotation.meta.When;

/** Checks that numbers are >= 0. */
public class NonNegativeChecker implements TypeQualifierValidator<NonNegative> {

	@Override
	public When forConstantValue(NonNegative annotation, Object value) {
		if (!(value instanceof Number)) return When.NEVER;
		boolean isNegative;
		Number number = (Number)value;
		if (number instanceof Long) isNegative = number.longValue() < 0L;
		else if (number instanceof Double) isNegative = number.doubleValue() < 0.0;
		else if (number instanceof Float) isNegative = number.floatValue() < 0.0f;
		else isNegative = number.intValue() < 0;
		return isNegative ? When.NEVER : When.ALWAYS;
	}

}
