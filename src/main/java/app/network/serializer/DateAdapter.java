/*
 * Gson adapter between Date values and JSON strings, fixed to the Europe/Moscow time zone. Reading
 * parses only the first 19 characters with a seconds-precision pattern, while writing uses a
 * pattern with milliseconds. Each direction has its own SimpleDateFormat and locks it during use.
 * The lock is needed because SimpleDateFormat is not thread-safe and one adapter instance may be
 * shared between threads.
 */
package app.network.serializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DateAdapter implements JsonSerializer, JsonDeserializer {

	public static final Companion Companion = new Companion(null);
	private static final String UTC_ISO_FORMAT_MILLIS = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
	private static final String UTC_ISO_FORMAT_SIMPLE = "yyyy-MM-dd'T'HH:mm:ss";
	/**
	 * Length of a value in the simple pattern: 4+1+2+1+2+1+2+1+2+1+2 = 19 characters, with the
	 * quoted T counting as one.
	 */
	private static final int UTC_ISO_FORMAT_SIMPLE_LENGTH = 19;
	public final SimpleDateFormat deserializeDateFormat;

	public final SimpleDateFormat serializeDateFormat;

	/**
	 * Both formats use the default locale and the same zone. A Date written and then read back
	 * therefore comes out equal to the second, with its milliseconds dropped.
	 */
	public DateAdapter() {
		SimpleDateFormat millisFormat = new SimpleDateFormat(UTC_ISO_FORMAT_MILLIS, Locale.getDefault());
		millisFormat.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
		this.serializeDateFormat = millisFormat;
		SimpleDateFormat simpleFormat = new SimpleDateFormat(UTC_ISO_FORMAT_SIMPLE, Locale.getDefault());
		simpleFormat.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
		this.deserializeDateFormat = simpleFormat;
	}

	/**
	 * The Type and context arguments are ignored, so every target type receives a Date.
	 */
	@Override public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
		return parseDate(jsonElement);
	}

	@Override public JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
		// src must be a Date; any other type fails the cast.
		return formatDate((Date) src);
	}

	/**
	 * jsonElement must hold a value readable as a string. When that value's leading characters do
	 * not match the pattern, the ParseException is rethrown wrapped in a JsonParseException.
	 */
	public Date parseDate(JsonElement jsonElement) {
		Intrinsics.checkNotNullParameter(jsonElement, "jsonElement");
		try {
			Date date;
			synchronized (this.deserializeDateFormat) {
				SimpleDateFormat simpleDateFormat = this.deserializeDateFormat;
				String value = jsonElement.getAsString();
				Intrinsics.checkNotNullExpressionValue(value, "jsonElement.asString");
				// Only the "yyyy-MM-dd'T'HH:mm:ss" prefix is parsed
				date = simpleDateFormat.parse(StringsKt.take(value, UTC_ISO_FORMAT_SIMPLE_LENGTH));
			}
			Intrinsics.checkNotNullExpressionValue(date,
					"{\n            synchronized(deserializeDateFormat) {\n                deserializeDateFormat.parse(jsonElement.asString.take(UTC_ISO_FORMAT_SIMPLE_LENGTH))\n            }\n        }");
			return date;
		} catch (ParseException e) {
			throw new JsonParseException(e);
		}
	}

	public JsonElement formatDate(Date date) {
		Intrinsics.checkNotNullParameter(date, "date");
		// Formatting locks a different object from parsing, so it never waits on a parse that is
		// in progress.
		synchronized (this.serializeDateFormat) {
			return new JsonPrimitive(this.serializeDateFormat.format(date));
		}
	}

	/**
	 * Empty companion class; its marker argument is ignored.
	 */
	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
	}
}
