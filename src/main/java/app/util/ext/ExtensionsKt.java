/*
 * Static helpers used across the app: RxJava error mapping for API calls, conversion of throwables
 * to ErrorType or MessageException, toasts and snackbars, Glide image loading, a spinning loader,
 * Calendar-based date helpers and a PDF viewer rewrite of addresses. Methods that take a trailing
 * mask read its bits to swap in defaults for some arguments. The Rx helpers only chain operators;
 * the mapper singletons they name decide what replaces each response or error.
 */
package app.util.ext;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.domain.error.MessageException;
import app.fragment.args.FragmentArgumentDelegate;
import app.client.core.network.http.mapper.AuthorizedErrorMapper;
import app.client.core.network.http.mapper.DataExtractor;
import app.client.core.network.http.mapper.ResultErrorMapper;
import app.client.core.network.http.mapper.ServerErrorMapper;
import app.client.core.network.http.mapper.StatusMapper;
import app.network.response.ApiError;
import app.network.response.ApiResponse;
import app.server.config.ErrorType;
import app.server.config.PagedList;

import io.reactivex.Completable;
import io.reactivex.Single;

import com.google.android.material.snackbar.Snackbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import su.ralrotro.android.R;

import retrofit2.HttpException;
import retrofit2.Response;

public final class ExtensionsKt implements ExtensionMarker {
   /**
    * Returns a new PagedList whose items are CollectionsKt.plus of this list and pagedList,
    * keeping pagedList's page, hasNext, hasPrev and total; neither input is changed.
    */
   public static final <E> PagedList<E> replaceItems(List<? extends E> list, PagedList<E> pagedList) {
      Intrinsics.checkNotNullParameter(list, "<this>");
      Intrinsics.checkNotNullParameter(pagedList, "pagedList");
      return new PagedList<>(kotlin.collections.CollectionsKt.plus(list, pagedList), pagedList.page, pagedList.hasNext, pagedList.hasPrev, pagedList.total);
   }

   /**
    * {INTERNAL_SERVER_ERROR} 500 Internal Server Error
    * {UNAUTHORIZED} 401 Unauthorized
    */
   public static final Completable mapCompletableErrors(Completable completable) {
      Intrinsics.checkNotNullParameter(completable, "<this>");
      AuthorizedErrorMapper authorizedErrorMapper = AuthorizedErrorMapper.INSTANCE;
      // Every error, not just HTTP ones, is handed to AuthorizedErrorMapper, which returns the
      // Completable to continue with; a normal completion passes through untouched.
      Completable resumeNext = completable.onErrorResumeNext(authorizedErrorMapper);
      Intrinsics.checkNotNullExpressionValue(resumeNext, "onErrorResumeNext { t ->\n        when {\n            t is HttpException && t.code() == HttpURLConnection.HTTP_INTERNAL_ERROR ->\n                Completable.error(t.toServerInternalError())\n            t is HttpException && t.code() == HttpURLConnection.HTTP_UNAUTHORIZED ->\n                Completable.error(t.toUnauthorizedError())\n            else -> Completable.error(t)\n        }\n    }");
      return resumeNext;
   }

   // Bit 1 of mask selects the default loader drawable.
   public static void loadImage(ImageView view, int drawableRes, int mask) {
      // For example, mask 1 loads the loader drawable whatever drawableRes holds, while mask 0
      // keeps the given resource.
      if ((mask & 1) != 0) {
         drawableRes = R.drawable.ic_winecroft_loader;
      }

      Intrinsics.checkNotNullParameter(view, "<this>");
      // Glide.with(view) ties the request to the view's lifecycle.
      RequestManager requestManager = Glide.with(view);
      Objects.requireNonNull(requestManager);
      requestManager.asDrawable().load(Integer.valueOf(drawableRes)).into(view);
   }

   public static final ErrorType toErrorType(Throwable throwable) {
      Intrinsics.checkNotNullParameter(throwable, "<this>");
      if (throwable instanceof HttpException) {
         // Trace: 401 gives UNAUTHORIZED, 403 gives FORBIDDEN and 400 gives SERVER_ERROR. Any
         // other HTTP code, such as 500, falls out of the switch to NO_CONNECTION, as does every
         // throwable that is neither an HttpException nor a MessageException.
         switch (((HttpException) throwable).code()) {
            case 400:
               return ErrorType.SERVER_ERROR;
            case 401:
               return ErrorType.UNAUTHORIZED;
            case 403:
               return ErrorType.FORBIDDEN;
         }
      } else if (throwable instanceof MessageException) {
         return ErrorType.INTERNAL_ERROR;
      }

      return ErrorType.NO_CONNECTION;
   }

   public static final MessageException toMessageException(HttpException exception) throws Exception {
      // A new Gson is made on each call; malformed JSON in the error body makes fromJson throw a
      // JsonSyntaxException instead of producing an empty message.
      com.google.gson.Gson gson = new com.google.gson.Gson();
      Response response = exception.response();
      String body = null;
      if (response != null) {
         ResponseBody errorBody = response.errorBody();
         if (errorBody != null) {
            // The body is read as text in the charset of its content type (UTF-8 when none is
            // given), and the source is closed after.
            body = errorBody.string();
         }
      }
      // If there is no response or body, body stays null and the parse result may be null, which
      // gives an empty message.
      ApiResponse parsed = gson.fromJson(body, ApiResponse.class);
      ApiError error = parsed == null ? null : parsed.error;
      String message;
      if (error == null || (message = error.getText()) == null) {
         message = "";
      }
      return new MessageException(message);
   }

   // Bit 2 of mask selects a short toast.
   public static void showToast(Context context, String text, boolean isLong, int mask) {
      // For example, mask 2 with isLong true still gives a short toast, while mask 0 honours
      // isLong.
      boolean longDuration = (mask & 2) != 0 ? false : isLong;
      Intrinsics.checkNotNullParameter(context, "<this>");
      Intrinsics.checkNotNullParameter(text, "text");
      // 1 and 0 are Toast.LENGTH_LONG and Toast.LENGTH_SHORT.
      Toast.makeText(context, text, longDuration ? 1 : 0).show();
   }

   public static final void showSnackbarRes(Fragment fragment, int messageRes, int length) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      // requireContext throws IllegalStateException if the fragment is not attached, so this must
      // run while it is.
      String message = fragment.requireContext().getString(messageRes);
      Intrinsics.checkNotNullExpressionValue(message, "getString(messageRes)");
      showSnackbar(fragment, message, length);
   }

   // Bit 2 of mask selects the default length.
   public static void showSnackbarResDefault(Fragment fragment, int messageRes, int length, int mask) {
      if ((mask & 2) != 0) {
         // -1 is Snackbar.LENGTH_SHORT; for example, mask 2 with length 0 still shows a short
         // snackbar.
         length = -1;
      }

      showSnackbarRes(fragment, messageRes, length);
   }

   public static final void showSnackbar(Fragment fragment, String message, int length) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Intrinsics.checkNotNullParameter(message, "message");
      View view = fragment.getView();
      // getView is null before the view is created and after it is destroyed, and in those cases
      // the snackbar is silently skipped.
      if (view != null) {
         Snackbar snackbar = Snackbar.make(view, (CharSequence) message, length);
         Intrinsics.checkNotNullExpressionValue(snackbar, "Snackbar\n        .make(this, message, length)");
         snackbar.setTextColor(ContextCompat.getColor(snackbar.getContext(), R.color.white));
         snackbar.show();
      }
   }

   public static final <T> kotlin.properties.ReadWriteProperty<Fragment, T> lazyViewModel(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      // The fragment is only null-checked; each call returns a new FragmentArgumentDelegate, which
      // does the actual property work.
      return new FragmentArgumentDelegate<>();
   }

   public static final long nowMillis() {
      Calendar calendar = Calendar.getInstance();
      return calendar.getTimeInMillis();
   }

   public static final long tomorrowMillis() {
      long today = nowMillis();
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(today);
      // Field 5 is Calendar.DATE; adding one day keeps the time of day and rolls over at the ends
      // of months and years, so the last day of a month moves to the first of the next.
      calendar.add(5, 1);
      return calendar.getTimeInMillis();
   }

   public static final int dayOfMonth(long millis) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(millis);
      // Field 5 is DAY_OF_MONTH, 1-based, in the default time zone.
      return calendar.get(5);
   }

   public static final boolean isSameDay(Date first, Date date) {
      Intrinsics.checkNotNullParameter(first, "<this>");
      Intrinsics.checkNotNullParameter(date, "date");
      Calendar calendar = Calendar.getInstance();
      Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
      calendar.setTime(first);
      Calendar compare = Calendar.getInstance();
      Intrinsics.checkNotNullExpressionValue(compare, "getInstance()");
      compare.setTime(date);
      // Fields 0, 1 and 6 are ERA, YEAR and DAY_OF_YEAR, so two instants match when they fall on
      // the same calendar day in the default time zone, whatever their times of day.
      return calendar.get(0) == compare.get(0) && calendar.get(1) == compare.get(1) && calendar.get(6) == compare.get(6);
   }

   public static final String formatMillis(long millis, String format) {
      Intrinsics.checkNotNullParameter(format, "format");
      // A new SimpleDateFormat is made per call in the default locale and time zone, so no
      // formatter state is shared between threads; an invalid pattern throws
      // IllegalArgumentException.
      String formatted = (new SimpleDateFormat(format)).format(new Date(millis));
      Intrinsics.checkNotNullExpressionValue(formatted, "SimpleDateFormat(format).format(Date(this))");
      return formatted;
   }

   public static final Date parseDate(String text, String format) {
      try {
         Intrinsics.checkNotNullParameter(text, "<this>");
         Intrinsics.checkNotNullParameter(format, "format");
         // parse reads from the start of text and may ignore trailing characters; if nothing can
         // be parsed, it throws the checked ParseException.
         Date date = (new SimpleDateFormat(format, Locale.getDefault())).parse(text);
         Intrinsics.checkNotNullExpressionValue(date, "SimpleDateFormat(format, Locale.getDefault()).parse(this)");
         return date;
      } catch (Throwable thrown) {
         // This lets callers receive the original ParseException even though the method declares
         // no throws clause.
         throw sneakyThrow(thrown);
      }
   }

   public static final String formatDate(Date date, String format) {
      Intrinsics.checkNotNullParameter(date, "<this>");
      Intrinsics.checkNotNullParameter(format, "format");
      String formatted = (new SimpleDateFormat(format)).format(date);
      Intrinsics.checkNotNullExpressionValue(formatted, "SimpleDateFormat(format).format(this)");
      return formatted;
   }

   /**
    * Readies a document address for the in-app web screen: a PDF opens through the PDF viewer.
    */
   public static final String prepareUrl(String url) {
      return toPdfViewerUrl(url);
   }

   /**
    * Readies a document (a text resource holding its address) for the web screens: a PDF opens
    * through the PDF viewer.
    */
   public static final String formatWebContent(String content) {
      return toPdfViewerUrl(content);
   }

   public static final String toPdfViewerUrl(String url) {
      Intrinsics.checkNotNullParameter(url, "<this>");
      // The check is case-sensitive and looks anywhere in the string: a/b.pdf becomes the viewer
      // prefix followed by a/b.pdf, while a/B.PDF comes back unchanged. The address is appended
      // without encoding.
      return StringsKt.contains(url, "pdf", false) ? Intrinsics.stringPlus("https://docs.google.com/gview?embedded=true&url=", url) : url;
   }

   public static final <T> Single<T> handleApiResponse(Single<ApiResponse<T>> single) {
      Intrinsics.checkNotNullParameter(single, "<this>");
      // Each ApiResponse first goes through StatusMapper, whose Single takes its place, and
      // DataExtractor then maps that result to the emitted value. An error from the source or from
      // either step goes to ResultErrorMapper, which chooses the Single that follows.
      Single result = ((Single) single).flatMap(StatusMapper.INSTANCE).map(DataExtractor.INSTANCE).onErrorResumeNext(ResultErrorMapper.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(result, "flatMap { it.handleError() }\n        .map { it.data!! }\n        .onErrorResumeNext { t ->\n            when {\n                t is HttpException && t.code() == HttpURLConnection.HTTP_INTERNAL_ERROR ->\n                    Single.error(t.toServerInternalError())\n                t is HttpException && t.code() == HttpURLConnection.HTTP_UNAUTHORIZED ->\n                    Single.error(t.toUnauthorizedError())\n                else -> Single.error(t)\n            }\n        }");
      return result;
   }

   /**
    * {INTERNAL_SERVER_ERROR} 500 Internal Server Error
    */
   public static final <T> Single<T> mapServerErrors(Single<T> single) {
      Intrinsics.checkNotNullParameter(single, "<this>");
      // Only errors are touched: ServerErrorMapper receives every error and returns the Single to
      // continue with, while success values pass through as they are.
      Single<T> result = ((Single) single).onErrorResumeNext(ServerErrorMapper.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(result, "onErrorResumeNext { t ->\n        if (t is HttpException && t.code() == 500) {\n            Single.error(t.toServerInternalError())\n        } else {\n            Single.error(t)\n        }\n    }");
      return result;
   }

   /**
    * Spins the image endlessly around its centre (the loading indicator of the map and the
    * filters sheet); bit 1 of mask means duration was left at its default of 1000 ms.
    */
   public static void loop(ImageView imageView, int duration, int mask) {
      Intrinsics.checkNotNullParameter(imageView, "<this>");
      // For example, mask 1 spins once per 1000 ms even if duration is 300, while mask 0 uses
      // duration.
      long millis = (mask & 1) != 0 ? 1000L : duration;
      // The pivot sits at half the view's own width and height, which is its centre, and the
      // rotation covers a full 0 to 360 degrees.
      android.view.animation.RotateAnimation rotation = new android.view.animation.RotateAnimation(0f, 360f,
            android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f);
      rotation.setDuration(millis);
      // INFINITE repeats until the animation is cleared or replaced; the linear interpolator keeps
      // the speed constant, so each turn joins the next without easing.
      rotation.setRepeatCount(android.view.animation.Animation.INFINITE);
      rotation.setInterpolator(new android.view.animation.LinearInterpolator());
      imageView.startAnimation(rotation);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so this throws thrown itself; the RuntimeException
      // return type only lets callers write throw, and the method never returns.
      throw (T) thrown;
   }
}
