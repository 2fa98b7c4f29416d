/*
 * Implements the core operations of a small JavaScript-like interpreter in one native function,
 * choosing the operation by an integer opcode fixed at construction. The operations are operators,
 * typeof, literals, property reads and writes, statement forms (block, if, switch, for-in, return)
 * and several string methods. Each branch checks its argument count and types through Checks, then
 * either computes a value or evaluates nested statement lists through Interpreter in the caller's
 * environment. Break, continue and return travel upward as JsConstants results, so enclosing
 * constructs can stop early. Truthiness, equality and string or number coercion are delegated to
 * CommunityGroupFetchKt helpers, and an opcode matched by no case runs the slice branch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BuiltinFunction extends NativeFunction
{
	/**
	 * Selects the branch of invoke: values 0 through 28 pick a named case, and any other value
	 * runs the default slice branch.
	 */
	public final int opcode;

	public BuiltinFunction(int opcode)
	{
		super();

		this.opcode = opcode;
	}

	/**
	 * Opcodes 7, 11, 13 and 16 receive statement bodies as ArrayValue lists and evaluate them here
	 * in the given environment; the other opcodes treat their arguments as finished values.
	 */
	@Override
	public final JsValue invoke(Environment environment, JsValue... arguments)
	{
		// Signals and the null and undefined constants are recognised below by identity (==), not
		// by equals, so these must be the same instances the interpreter hands in.
		JsConstants breakSignal = JsConstants.BREAK;
		JsConstants continueSignal = JsConstants.CONTINUE;
		JsConstants nullValue = JsConstants.NULL;
		JsConstants undefinedValue = JsConstants.UNDEFINED;

		switch (opcode)
		{
		// logical not
		case 0:
			Checks.checkArgument(arguments.length == 1);
			return new BooleanValue(!CommunityGroupFetchKt.isTruthy(arguments[0]));

		// not equal
		case 1:
			Checks.checkArgument(arguments.length == 2);
			// Yields the negation of looseEquals, with the two operands passed to it in reverse
			// order.
			return new BooleanValue(!CommunityGroupFetchKt.looseEquals(arguments[1], arguments[0]));

		// Requires two arguments and yields the first unchanged; the second only counts toward the
		// length check.
		case 2:
			Checks.checkArgument(arguments.length == 2);
			return arguments[0];

		case 3:
			Checks.checkArgument(arguments.length == 1);
			return arguments[0];

		// typeof
		case 4:
		{
			Checks.checkArgument(arguments.length == 1);
			// Special values and control signals are rejected outright, so typeof only sees
			// ordinary values.
			Checks.checkArgument(!(arguments[0] instanceof SpecialValue));
			Checks.checkArgument(!Interpreter.isControlSignal(arguments[0]));

			String type;
			// Undefined is matched by identity before the instanceof tests; a value matching none
			// of the listed types reports "object".
			if (arguments[0] == undefinedValue)
				type = "undefined";
			else if (arguments[0] instanceof BooleanValue)
				type = "boolean";
			else if (arguments[0] instanceof JsNumber)
				type = "number";
			else if (arguments[0] instanceof JsString)
				type = "string";
			else if (arguments[0] instanceof FunctionValue)
				type = "function";
			else
				type = "object";

			return new JsString(type);
		}

		// apply a named method of an object
		case 5:
		{
			Checks.checkArgument(arguments.length == 3);
			Checks.checkArgument(arguments[1] instanceof JsString);
			Checks.checkArgument(arguments[2] instanceof ArrayValue);

			JsValue object = arguments[0];
			String funcName = ((JsString) arguments[1]).value;
			ArrayList<JsValue> args = ((ArrayValue) arguments[2]).elements;

			// An own property of that name takes precedence over a built-in method, and a
			// non-function property there is a TypeError rather than falling back to the method.
			if (object.properties != null && object.properties.containsKey(funcName))
			{
				JsValue funcObject = object.getProperty(funcName);
				if (funcObject instanceof FunctionValue)
					return ((FunctionValue) funcObject).function.call(environment, args.toArray(new JsValue[args.size()]));
				else
					throw new IllegalArgumentException(
							StringHelpers.concat("Apply TypeError: ", funcName, " is not a function"));
			}
			else
			{
				if (object.hasMethod(funcName))
				{
					Invocable funcObject = object.getMethod(funcName);
					// Built-in methods receive the receiver as their first argument; it is
					// inserted into the elements list of the argument ArrayValue itself before the
					// call.
					args.add(0, object);
					return funcObject.call(environment, args.toArray(new JsValue[args.size()]));
				}
				else
					throw new IllegalArgumentException(
							StringHelpers.concat("Apply TypeError: object has no ", funcName, " property"));
			}
		}

		// assignment to an existing variable
		case 6:
		{
			Checks.checkArgument(arguments.length == 2);
			Checks.checkArgument(arguments[0] instanceof JsString);
			String name = ((JsString) arguments[0]).value;

			// Assignment never creates a variable, so the name must already be defined in this
			// environment or an enclosing one; the assigned value is returned so the assignment
			// can serve as an expression.
			if (!environment.isDefined(name))
			{
				throw new IllegalStateException(
						"Attempting to assign to undefined variable " + name);
			}

			environment.assign(name, arguments[1]);
			return arguments[1];
		}

		// statement block
		case 7:
		{
			Checks.checkArgument(arguments.length == 1);
			Checks.checkArgument(arguments[0] instanceof ArrayValue);

			ArrayList<JsValue> statements = ((ArrayValue) arguments[0]).elements;
			for (JsValue statement : statements)
			{
				JsValue res = Interpreter.evaluate(environment, statement);
				// The first break, continue or return signal stops the block and is passed up
				// unchanged, so the enclosing loop or function can act on it; a block that runs to
				// the end yields undefined.
				if (res instanceof JsConstants
						&& (res == breakSignal || res == continueSignal || ((JsConstants) res).isReturn))
					return res;
			}
			return undefinedValue;
		}

		// array literal
		case 8:
		{
			ArrayList<JsValue> list = new ArrayList<JsValue>();
			for (int i = 0; i < arguments.length; i++)
			{
				// Elements may be any value except internal JsConstants, so control signals can
				// never be stored in an array, while undefined and null can.
				Checks.checkArgument(
						!(arguments[i] instanceof JsConstants)
								|| arguments[i] == undefinedValue
								|| arguments[i] == nullValue);
				list.add(arguments[i]);
			}
			return new ArrayValue(list);
		}

		// object literal from key/value pairs
		case 9:
		{
			HashMap<String, JsValue> map = new HashMap<String, JsValue>();
			// Arguments are read as key, value pairs; with five arguments i takes 0 and 2, so the
			// fifth is ignored. A repeated key keeps the later value, and keys go through
			// toStringValue first.
			for (int i = 0; i < arguments.length - 1; i += 2)
			{
				String key = CommunityGroupFetchKt.toStringValue(arguments[i]);
				JsValue val = arguments[i + 1];

				// As with array literals, only the undefined and null constants may be stored; any
				// other JsConstants stops construction with an exception.
				if (val instanceof JsConstants && val != nullValue && val != undefinedValue)
				{
					throw new IllegalStateException(
							"Illegal InternalType found in CreateObject.");
				}
				map.put(key, val);
			}

			return new ObjectValue(map);
		}

		// sequence, yields the last value
		case 10:
		{
			// Only the last argument is returned, and at least one is required.
			Checks.checkArgument(arguments.length > 0);
			return arguments[arguments.length - 1];
		}

		// for-in loop
		case 11:
		{
			Checks.checkArgument(arguments.length == 3);
			Checks.checkArgument(arguments[0] instanceof JsString);
			String key = ((JsString) arguments[0]).value;
			// The loop variable must already exist because each key is stored with assign, which
			// the assignment opcode also refuses to do for undefined names.
			Checks.checkArgument(environment.isDefined(key));

			JsValue objVal = arguments[1];
			Checks.checkNotNull(objVal);

			JsValue bodyVal = arguments[2];
			Checks.checkArgument(bodyVal instanceof ArrayValue);
			ArrayList<JsValue> body = ((ArrayValue) bodyVal).elements;

			for (Iterator<JsValue> iter = objVal.keyIterator(); iter.hasNext();)
			{
				environment.assign(key, iter.next());
				// The body runs once per key after that key is assigned; break ends the loop, a
				// return result is passed up, and continue needs no handling because it simply
				// moves on to the next key.
				JsConstants result = Interpreter.evaluateStatements(environment, body);
				if (result == breakSignal)
				{
					break;
				}
				if (result.isReturn)
				{
					return result;
				}
			}
			return undefinedValue;
		}

		// property read
		case 12:
		{
			Checks.checkArgument(arguments.length == 2);
			JsValue val = arguments[0];
			// The target must be a string or a non-primitive, and neither it nor the index may be
			// a control signal.
			Checks.checkArgument((val instanceof JsString || !Interpreter.isPrimitive(val)) && !Interpreter.isControlSignal(val));

			JsValue indexVal = arguments[1];
			Checks.checkArgument(!Interpreter.isControlSignal(indexVal));
			String key = CommunityGroupFetchKt.toStringValue(indexVal);

			if (val instanceof ArrayValue)
			{
				ArrayValue arr = (ArrayValue) val;
				if ("length".equals(key))
				{
					return new JsNumber((double) arr.elements.size());
				}
				else
				{
					double arrIndex = CommunityGroupFetchKt.toNumber(indexVal);
					// The element path is taken only for a canonical integer key: "2" gives 2.0
					// and back "2", so it matches, while "2.5" fails the floor test and "02" gives
					// "2" instead of "02", so both fall through to getProperty.
					if (arrIndex == Math.floor(arrIndex)
							&& key.equals(Integer.toString((int) arrIndex)))
					{
						JsValue propVal = arr.getElement((int) arrIndex);
						// An undefined element is not returned directly but falls through to
						// getProperty with the same key.
						if (propVal != undefinedValue)
						{
							return propVal;
						}
					}
				}
			}
			else if (val instanceof JsString)
			{
				JsString string = (JsString) val;
				if ("length".equals(key))
				{
					return new JsNumber((double) string.value.length());
				}
				else
				{
					double arrIndex = CommunityGroupFetchKt.toNumber(indexVal);
					if (arrIndex == Math.floor(arrIndex)
							&& key.equals(Integer.toString((int) arrIndex)))
					{
						// Out-of-range integer indexes on a string give undefined, as does any key
						// other than length or an index, so strings never reach getProperty.
						if (arrIndex < 0 || arrIndex >= string.value.length())
						{
							return undefinedValue;
						}
						else
						{
							return new JsString(String.valueOf(string.value.charAt((int) arrIndex)));
						}
					}
					return undefinedValue;
				}
			}

			return val.getProperty(key);
		}

		// if statement
		case 13:
		{
			Checks.checkArgument(arguments.length >= 2 && arguments.length <= 3);
			Checks.checkArgument(arguments[1] instanceof ArrayValue);
			if (arguments.length == 3)
				Checks.checkArgument(arguments[2] instanceof ArrayValue);

			// When the condition is falsy and there is no else body, this empty list is evaluated,
			// which runs nothing.
			ArrayList<JsValue> init = new ArrayList<JsValue>();
			if (CommunityGroupFetchKt.isTruthy(arguments[0]))
			{
				init = ((ArrayValue) arguments[1]).elements;
			}
			else if (arguments.length > 2)
			{
				init = ((ArrayValue) arguments[2]).elements;
			}

			JsConstants result = Interpreter.evaluateStatements(environment, init);
			// Only control signals escape the if; any other result of the chosen body is replaced
			// by undefined.
			return Interpreter.isControlSignal(result) ? result : undefinedValue;
		}

		// return statement
		case 14:
		{
			Checks.checkArgument(arguments.length <= 1);
			// With no argument the returned value is undefined; the value is wrapped in a new
			// JsConstants rather than returned directly.
			JsValue val = arguments.length > 0 ? arguments[0] : undefinedValue;
			return new JsConstants(val);
		}

		// property write
		case 15:
		{
			Checks.checkArgument(arguments.length == 3);
			JsValue targetVal = arguments[0];
			JsValue propertyVal = arguments[1];
			JsValue newVal = arguments[2];

			Checks.checkArgument(targetVal != nullValue);
			Checks.checkArgument(targetVal != undefinedValue);

			Checks.checkArgument(!Interpreter.isControlSignal(targetVal));
			Checks.checkArgument(!Interpreter.isControlSignal(propertyVal));
			Checks.checkArgument(!Interpreter.isControlSignal(newVal));

			// Writes to primitives are silently dropped, but the new value is still returned, as
			// assignment expressions expect.
			if (Interpreter.isPrimitive(targetVal))
			{
				return newVal;
			}

			int index;
			String key = CommunityGroupFetchKt.toStringValue(propertyVal);
			if (targetVal instanceof ObjectValue)
			{
				ObjectValue objVal = (ObjectValue) targetVal;
				// A read-only object ignores the write and still yields the new value.
				if (objVal.readOnly)
				{
					return newVal;
				}
				else
				{
					objVal.setProperty(key, newVal);
					return newVal;
				}
			}
			else if (targetVal instanceof ArrayValue)
			{
				ArrayValue arrVal = (ArrayValue) targetVal;

				// Setting length needs a finite whole number; NaN fails the floor comparison, and
				// 3 resizes the array through setLength(3).
				if ("length".equals(key))
				{
					double doubleIndex = CommunityGroupFetchKt.toNumber(newVal);
					Checks.checkArgument(!Double.isInfinite(doubleIndex) && doubleIndex == Math.floor(doubleIndex));
					index = (int) doubleIndex;
					arrVal.setLength(index);
					return newVal;
				}
				else
				{
					double doubleIndex = CommunityGroupFetchKt.toNumber(propertyVal);
					// Only canonical non-negative integer keys write elements; writing index 5
					// into a two-element array first calls setLength(6), then sets slot 5. Other
					// keys fall through to setProperty.
					if (!Double.isInfinite(doubleIndex) && doubleIndex >= 0
							&& key.equals(Integer.toString((int) doubleIndex)))
					{
						index = (int) doubleIndex;
						if (index < 0)
						{
							throw new IndexOutOfBoundsException();
						}
						if (index >= arrVal.elements.size())
						{
							arrVal.setLength(1 + index);
						}
						arrVal.elements.set(index, newVal);
						return newVal;
					}
				}
			}

			targetVal.setProperty(key, newVal);
			return newVal;
		}

		// switch statement
		case 16:
		{
			Checks.checkArgument(arguments.length == 3);
			Checks.checkArgument(arguments[1] instanceof ArrayValue);
			Checks.checkArgument(arguments[2] instanceof ArrayValue);

			JsValue switchVal = arguments[0];
			ArrayList<JsValue> cases = ((ArrayValue) arguments[1]).elements;
			ArrayList<JsValue> bodies = ((ArrayValue) arguments[2]).elements;

			// There may be at most one more body than there are cases; that extra last body runs
			// after all cases.
			Checks.checkArgument(bodies.size() <= cases.size() + 1);

			// After a case body yields a plain value, the following bodies run without matching.
			boolean fallThrough = false;

			for (int i = 0; i < cases.size(); i++)
			{
				if (fallThrough
						|| CommunityGroupFetchKt.strictEquals(
								switchVal, Interpreter.evaluate(environment, cases.get(i))))
				{
					// Case expressions are evaluated lazily in order and compared with
					// strictEquals. Undefined and null are JsConstants, so a body yielding them
					// neither stops the switch nor starts fall-through.
					JsValue stmt = Interpreter.evaluate(environment, bodies.get(i));
					if (stmt instanceof JsConstants)
					{
						if (stmt == continueSignal || ((JsConstants) stmt).isReturn)
							return stmt;
						if (stmt == breakSignal)
							return undefinedValue;
					}
					else
					{
						fallThrough = true;
					}
				}
			}

			// A trailing extra body runs after all cases.
			if (cases.size() < bodies.size())
			{
				// The trailing body runs whether or not a case matched, unless an earlier body's
				// break already returned; a break from the trailing body itself simply yields
				// undefined.
				JsValue stmt = Interpreter.evaluate(environment,
						bodies.get(bodies.size() - 1));
				if (stmt instanceof JsConstants
						&& (stmt == continueSignal || ((JsConstants) stmt).isReturn))
					return stmt;
			}

			return undefinedValue;
		}

		// addition or string concatenation
		case 17:
		{
			Checks.checkArgument(arguments.length == 2);
			JsValue lhsVal = arguments[0];
			JsValue rhsVal = arguments[1];

			// Only undefined and null among the internal constants may be added; any other
			// JsConstants, such as a control signal, is an error.
			if (((lhsVal instanceof JsConstants)
					&& lhsVal != undefinedValue && lhsVal != nullValue)
					|| ((rhsVal instanceof JsConstants)
							&& rhsVal != undefinedValue && rhsVal != nullValue))
				throw new IllegalArgumentException(
						"Illegal InternalType passed to Add.");

			// Objects, arrays and functions are turned into strings first, so adding any of them
			// always concatenates.
			if (lhsVal instanceof ObjectValue
					|| lhsVal instanceof ArrayValue
					|| lhsVal instanceof FunctionValue)
			{
				lhsVal = new JsString(CommunityGroupFetchKt.toStringValue(lhsVal));
			}
			if (rhsVal instanceof ObjectValue
					|| rhsVal instanceof ArrayValue
					|| rhsVal instanceof FunctionValue)
			{
				rhsVal = new JsString(CommunityGroupFetchKt.toStringValue(rhsVal));
			}

			// One string operand makes the result a concatenation; otherwise both sides go to
			// addNumbers, for example a boolean plus a number.
			if (lhsVal instanceof JsString || rhsVal instanceof JsString)
			{
				return new JsString(String.valueOf(CommunityGroupFetchKt.toStringValue(lhsVal))
						.concat(String.valueOf(CommunityGroupFetchKt.toStringValue(rhsVal))));
			}
			else
			{
				return new JsNumber(CommunityGroupFetchKt.addNumbers(lhsVal, rhsVal));
			}
		}

		// division
		case 18:
		{
			Checks.checkArgument(arguments.length == 2);
			double num1 = CommunityGroupFetchKt.toNumber(arguments[0]);
			double num2 = CommunityGroupFetchKt.toNumber(arguments[1]);

			if ((Double.isNaN(num1) || Double.isNaN(num2)))
				return new JsNumber(Double.NaN);

			if (Double.isInfinite(num1) && Double.isInfinite(num2))
				return new JsNumber(Double.NaN);

			// Double.compare orders -0.0 below 0, so a negative zero flips the sign; 5 / -0.0
			// reaches the zero-divisor test and gives negative infinity.
			boolean isNegative = (Double.compare(num1, 0) < 0)
					^ (Double.compare(num2, 0) < 0);

			if (Double.isInfinite(num1) && !Double.isInfinite(num2))
				return new JsNumber(isNegative ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
			// A finite number divided by an infinite one gives positive zero whatever the signs.
			if (!Double.isInfinite(num1) && Double.isInfinite(num2))
				return new JsNumber(0.0);
			// A zero dividend gives NaN for a zero divisor and positive zero for any other finite
			// divisor.
			if (num1 == 0)
			{
				if (num2 == 0)
				{
					return new JsNumber(Double.NaN);
				}
				else
				{
					return new JsNumber(0.0);
				}
			}
			if (!Double.isInfinite(num1) && num1 != 0 && num2 == 0)
				return new JsNumber(isNegative ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);

			return new JsNumber(num1 / num2);
		}

		// remainder
		case 19:
		{
			Checks.checkArgument(arguments.length == 2);
			double num1 = CommunityGroupFetchKt.toNumber(arguments[0]);
			double num2 = CommunityGroupFetchKt.toNumber(arguments[1]);

			if ((Double.isNaN(num1) || Double.isNaN(num2)))
				return new JsNumber(Double.NaN);

			// An infinite dividend or a zero divisor yields NaN.
			if (Double.isInfinite(num1) || num2 == 0)
				return new JsNumber(Double.NaN);

			// A finite dividend with an infinite divisor, or a zero dividend with a finite
			// non-zero divisor, is returned as it is, keeping the sign of a zero.
			if (!Double.isInfinite(num1) && Double.isInfinite(num2))
				return new JsNumber(num1);

			if (num1 == 0 && num2 != 0 && !Double.isInfinite(num2))
				return new JsNumber(num1);

			// Java's % keeps the sign of the dividend, so -7 % 3 gives -1.
			return new JsNumber(num1 % num2);
		}

		// multiplication
		case 20:
		{
			Checks.checkArgument(arguments.length == 2);
			double num1 = CommunityGroupFetchKt.toNumber(arguments[0]);
			double num2 = CommunityGroupFetchKt.toNumber(arguments[1]);

			if ((Double.isNaN(num1) || Double.isNaN(num2)))
				return new JsNumber(Double.NaN);

			// Infinity times zero in either order is NaN; other infinite products take their sign
			// from the exclusive-or of the operand signs, so -Infinity * 2 gives negative
			// infinity.
			if ((Double.isInfinite(num1) && num2 == 0)
					|| (num1 == 0 && Double.isInfinite(num2)))
				return new JsNumber(Double.NaN);

			if (Double.isInfinite(num1) || Double.isInfinite(num2))
				// Negative if only one is negative.
				return new JsNumber((Double.compare(num1, 0) < 0)
						^ (Double.compare(num2, 0) < 0) ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);

			return new JsNumber(num1 * num2);
		}

		// subtraction
		case 21:
		{
			Checks.checkArgument(arguments.length == 2);
			// Subtraction adds the negated right operand, so 5 - 3 becomes addNumbers(5, -3).
			JsValue negVal = new JsNumber(-CommunityGroupFetchKt.toNumber(arguments[1]));
			return new JsNumber(CommunityGroupFetchKt.addNumbers(arguments[0], negVal));
		}

		// String.charAt
		case 22:
		{
			Checks.checkArgument(arguments.length == 1 || arguments.length == 2);
			Checks.checkArgument(arguments[0] instanceof JsString);
			String value = ((JsString) arguments[0]).value;
			// The position defaults to 0 and goes through toInteger; a position outside the
			// string, such as 5 on "abc", gives the empty string rather than undefined.
			int index = arguments.length == 2
					? (int) CommunityGroupFetchKt.toInteger(arguments[1])
					: 0;
			if (index < 0 || index >= value.length())
			{
				return new JsString("");
			}
			return new JsString(String.valueOf(value.charAt(index)));
		}

		// String.concat
		case 23:
		{
			Checks.checkArgument(arguments.length > 0);
			Checks.checkArgument(arguments[0] instanceof JsString);
			String base = ((JsString) arguments[0]).value;
			StringBuilder sb = new StringBuilder(base);
			for (int i = 1; i < arguments.length; i++)
			{
				// Every extra argument is converted with toStringValue and appended in order to
				// the receiver string.
				sb.append(CommunityGroupFetchKt.toStringValue(arguments[i]));
			}
			return new JsString(sb.toString());
		}

		// String.indexOf
		case 24:
		{
			Checks.checkArgument(arguments.length >= 2 && arguments.length <= 3);
			Checks.checkArgument(arguments[0] instanceof JsString);
			String value = ((JsString) arguments[0]).value;
			String search = CommunityGroupFetchKt.toStringValue(arguments[1]);
			double doubleIndex = (arguments.length < 3) ? 0 : CommunityGroupFetchKt.toInteger(arguments[2]);
			// The start is clamped into the range 0 to the string length; for "abcabc" searching
			// "c" from -4 the start becomes 0 and the result is 2.
			int start = (int) Math.min(Math.max(doubleIndex, 0), value.length());
			return new JsNumber((double) value.indexOf(search, start));
		}

		// String.lastIndexOf
		case 25:
		{
			Checks.checkArgument(arguments.length >= 2 && arguments.length <= 3);
			Checks.checkArgument(arguments[0] instanceof JsString);
			String value = ((JsString) arguments[0]).value;
			String search = CommunityGroupFetchKt.toStringValue(arguments[1]);

			// With no position, or a NaN position, the search starts at the end; "abcabc"
			// searching "c" starts at 6 and yields 5.
			double doubleIndex = Double.POSITIVE_INFINITY;
			if (arguments.length == 3 && !Double.isNaN(CommunityGroupFetchKt.toNumber(arguments[2])))
			{
				doubleIndex = CommunityGroupFetchKt.toInteger(arguments[2]);
			}
			int start = (int) Math.min(Math.max(doubleIndex, 0), value.length());
			return new JsNumber((double) value.lastIndexOf(search, start));
		}

		// String.match
		case 26:
		{
			Checks.checkArgument(arguments.length == 1 || arguments.length == 2);
			Checks.checkArgument(arguments[0] instanceof JsString);
			String value = ((JsString) arguments[0]).value;
			String pattern = arguments.length >= 2 ? CommunityGroupFetchKt.toStringValue(arguments[1]) : "";
			// The pattern is a Java regular expression, so an invalid one throws; a missing
			// pattern becomes the empty pattern, which matches at 0 and gives [""].
			Matcher m = Pattern.compile(pattern).matcher(value);
			if (m.find())
			{
				// Only the first match's full text goes into a one-element array; no match gives
				// null.
				ArrayList<JsValue> result = new ArrayList<JsValue>();
				result.add(new JsString(m.group()));
				return new ArrayValue(result);
			}
			else
			{
				return nullValue;
			}
		}

		// String.replace of the first occurrence
		case 27:
		{
			Checks.checkArgument(arguments.length >= 1 && arguments.length <= 3);
			Checks.checkArgument(arguments[0] instanceof JsString);
			String value = ((JsString) arguments[0]).value;

			if (arguments.length == 1)
			{
				return new JsString(value);
			}
			String regex = CommunityGroupFetchKt.toStringValue(arguments[1]);
			JsValue replaceStr = (arguments.length >= 3) ? arguments[2] : undefinedValue;
			// The search text is found literally with indexOf, not as a regex, and only its first
			// occurrence is replaced: "a-b-c" with "-" and "+" gives "a+b-c".
			int index = value.indexOf(regex);
			if (index == -1)
			{
				return new JsString(value);
			}

			if (replaceStr instanceof FunctionValue)
			{
				// A function replacement is called with the matched text, its index and the whole
				// string, and its result is then converted with toStringValue.
				replaceStr = ((FunctionValue) replaceStr).function.call(environment, new JsString(regex),
						new JsNumber((double) index), new JsString(value));
			}

			return new JsString(
					ValueHelpers.concat(
							value.substring(0, index),
							CommunityGroupFetchKt.toStringValue(replaceStr),
							value.substring(index + regex.length())));
		}

		// String.search
		case 28:
		{
			Checks.checkArgument(arguments.length == 1 || arguments.length == 2);
			Checks.checkArgument(arguments[0] instanceof JsString);
			String value = ((JsString) arguments[0]).value;
			String pattern = arguments.length >= 2 ? CommunityGroupFetchKt.toStringValue(arguments[1]) : "";
			// The pattern is compiled as a Java regex; the result is the start of the first match,
			// or -1 when nothing matches.
			Matcher m = Pattern.compile(pattern).matcher(value);
			if (m.find())
			{
				return new JsNumber((double) m.start());
			}
			else
			{
				return new JsNumber(-1.0);
			}
		}

		// String.slice
		default:
		{
			Checks.checkArgument(arguments.length > 0 && arguments.length <= 3);
			Checks.checkArgument(arguments[0] instanceof JsString);
			String value = ((JsString) arguments[0]).value;

			double doubleStart = 0;
			if (arguments.length >= 2)
			{
				doubleStart = CommunityGroupFetchKt.toInteger(arguments[1]);
			}

			double doubleEnd = value.length();
			// An explicit undefined end is treated like a missing one and means the string's
			// length.
			if (arguments.length == 3 && arguments[2] != undefinedValue)
			{
				doubleEnd = CommunityGroupFetchKt.toInteger(arguments[2]);
			}

			final int start;
			final int end;
			// Negative positions count from the end and are clamped at 0, positive ones are capped
			// at the length: "hello" with -3 gives start 2, end 5 and "llo".
			if (doubleStart < 0)
			{
				start = (int) Math.max(value.length() + doubleStart, 0);
			}
			else
			{
				start = (int) Math.min(doubleStart, value.length());
			}

			if (doubleEnd < 0)
			{
				end = (int) Math.max(value.length() + doubleEnd, 0);
			}
			else
			{
				end = (int) Math.min(doubleEnd, value.length());
			}

			// An end before the start yields an empty string: "hello" with 3 and 1 becomes
			// substring(3, 3).
			return new JsString(value.substring(start, Math.max(0, end - start) + start));
		}
		}
	}
}
