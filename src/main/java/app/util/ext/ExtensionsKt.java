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

import c.a.c_2;
import c.a.q_2;

import com.google.android.material.snackbar.Snackbar;

import d.d.a.j_2;

import j.l.b.m_2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import o.k.f_2;
import o.n.c.i_2;

import q.i0;
import q.l0.e;
import q.x;

import r.h_2;

import su.ralrotro.android.R;

import v.y;

/**
 * Static helpers for lists, errors, images, toasts, snackbars, dates and API responses.
 */
public final class ExtensionsKt implements ExtensionMarker {
   public static final <E> PagedList<E> replaceItems(List<? extends E> list, PagedList<E> pagedList) {
      i_2.e(list, "<this>");
      i_2.e(pagedList, "pagedList");
      // Page, page size, total count and the next-page flag are carried over unchanged; only the
      // items are rebuilt from both lists.
      return new PagedList<>(f_2.n(list, pagedList), pagedList.page, pagedList.pageSize, pagedList.totalCount, pagedList.hasNextPage);
   }

   /**
    * {INTERNAL_SERVER_ERROR} 500 Internal Server Error
    * {UNAUTHORIZED} 401 Unauthorized
    */
   public static final c_2 mapCompletableErrors(c_2 completable) {
      i_2.e(completable, "<this>");
      AuthorizedErrorMapper authorizedErrorMapper = AuthorizedErrorMapper.INSTANCE;
      c.a.z.e.a.i_2 resumeNext = new c.a.z.e.a.i_2(completable, authorizedErrorMapper);
      i_2.d(resumeNext, "onErrorResumeNext { t ->\n        when {\n            t is HttpException && t.code() == HttpURLConnection.HTTP_INTERNAL_ERROR ->\n                Completable.error(t.toServerInternalError())\n            t is HttpException && t.code() == HttpURLConnection.HTTP_UNAUTHORIZED ->\n                Completable.error(t.toUnauthorizedError())\n            else -> Completable.error(t)\n        }\n    }");
      return resumeNext;
   }

   // Bit 1 of mask selects the default loader drawable.
   public static void loadImage(ImageView view, int drawableRes, int mask) {
      if ((mask & 1) != 0) {
         drawableRes = R.drawable.ic_winecroft_loader;
      }

      i_2.e(view, "<this>");
      j_2 requestManager = d.d.a.b.f(view);
      Objects.requireNonNull(requestManager);
      // Loads the drawable resource through the image library into the view.
      requestManager.i(d.d.a.n.v.g.c_2.class).a(j_2.b).C(Integer.valueOf(drawableRes)).B(view);
   }

   /**
    * Maps HTTP 400, 401 and 403 and MessageException to specific types; any other HTTP code or
    * throwable counts as NO_CONNECTION.
    */
   public static final ErrorType toErrorType(Throwable throwable) {
      i_2.e(throwable, "<this>");
      if (throwable instanceof v.j_2) {
         switch (((v.j_2) throwable).a) {
            // A 400 is treated as a server error, not as a client error.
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

   /**
    * Reads the error body text and takes the message from its JSON error field, using "" when
    * there is none.
    */
   public static final MessageException toMessageException(v.j_2 exception) throws Exception {
      d.h.e.j_2 gson = new d.h.e.j_2();
      y response = exception.b;
      String body = null;
      if (response != null) {
         i0 errorBody = response.c;
         if (errorBody != null) {
            h_2 source = errorBody.y();
            try {
               x mediaType = errorBody.n();
               Charset charset = StandardCharsets.UTF_8;
               if (mediaType != null) {
                  try {
                     String charsetName = mediaType.e;
                     if (charsetName != null) {
                        // An unknown charset name throws IllegalArgumentException, caught below so
                        // UTF-8 stays in use.
                        charset = Charset.forName(charsetName);
                     }
                  } catch (IllegalArgumentException ignored) {
                     // unknown charset: keep UTF-8
                  }
               }
               body = source.i0(e.a(source, charset));
            } catch (Throwable thrown) {
               try {
                  throw thrown;
               } finally {
                  if (source != null) {
                     // Closes the source while keeping the original failure as the one thrown.
                     i0.b(thrown, source);
                  }
               }
            }
            // Closes the source on the success path.
            i0.b(null, source);
         }
      }
      // If there is no response or body, body stays null and the parse result may be null, which
      // throws here.
      ApiError error = ((ApiResponse) gson.b(body, ApiResponse.class)).error;
      String message;
      if (error == null || (message = error.getMessage()) == null) {
         message = "";
      }
      return new MessageException(message);
   }

   // Bit 2 of mask selects a short toast.
   public static void showToast(Context context, String text, boolean isLong, int mask) {
      // Bit 2 forces a short toast whatever isLong says; 1 and 0 are the long and short duration
      // values.
      boolean longDuration = (mask & 2) != 0 ? false : isLong;
      i_2.e(context, "<this>");
      i_2.e(text, "text");
      Toast.makeText(context, text, longDuration ? 1 : 0).show();
   }

   public static final void showSnackbarRes(m_2 fragment, int messageRes, int length) {
      i_2.e(fragment, "<this>");
      // The fragment must be attached, since the string is read from its required context.
      String message = fragment.I0().getString(messageRes);
      i_2.d(message, "getString(messageRes)");
      showSnackbar(fragment, message, length);
   }

   // Bit 2 of mask selects the default length.
   public static void showSnackbarResDefault(m_2 fragment, int messageRes, int length, int mask) {
      if ((mask & 2) != 0) {
         // -1 is the snackbar short length, used when bit 2 is set.
         length = -1;
      }

      showSnackbarRes(fragment, messageRes, length);
   }

   public static final void showSnackbar(m_2 fragment, String message, int length) {
      i_2.e(fragment, "<this>");
      i_2.e(message, "message");
      View view = fragment.S;
      // No view means the fragment has no layout yet or any more; the snackbar is then silently
      // skipped.
      if (view != null) {
         Snackbar snackbar = Snackbar.j(view, (CharSequence) message, length);
         i_2.d(snackbar, "Snackbar\n        .make(this, message, length)");
         c.a.a.a.e0(snackbar, R.color.white);
         snackbar.k();
      }
   }

   public static final <T> o.o.a<m_2, T> lazyViewModel(m_2 fragment) {
      i_2.e(fragment, "<this>");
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
      // Field 5 is day of month: adds one calendar day, so month and year roll over, e.g. Jan 31
      // becomes Feb 1.
      calendar.add(5, 1);
      return calendar.getTimeInMillis();
   }

   public static final int dayOfMonth(long millis) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(millis);
      // Returns day of month 1 to 31 in the default time zone.
      return calendar.get(5);
   }

   public static final boolean isSameDay(Date first, Date date) {
      i_2.e(first, "<this>");
      i_2.e(date, "date");
      Calendar calendar = Calendar.getInstance();
      i_2.d(calendar, "getInstance()");
      calendar.setTime(first);
      Calendar compare = Calendar.getInstance();
      i_2.d(compare, "getInstance()");
      compare.setTime(date);
      // Compares era, year and day of year in the default time zone; times on the same day are
      // equal whatever the hour.
      return calendar.get(0) == compare.get(0) && calendar.get(1) == compare.get(1) && calendar.get(6) == compare.get(6);
   }

   public static final String formatMillis(long millis, String format) {
      i_2.e(format, "format");
      // Uses the default locale and time zone, so output varies by device.
      String formatted = (new SimpleDateFormat(format)).format(new Date(millis));
      i_2.d(formatted, "SimpleDateFormat(format).format(Date(this))");
      return formatted;
   }

   public static final Date parseDate(String text, String format) {
      try {
         i_2.e(text, "<this>");
         i_2.e(format, "format");
         Date date = (new SimpleDateFormat(format, Locale.getDefault())).parse(text);
         i_2.d(date, "SimpleDateFormat(format, Locale.getDefault()).parse(this)");
         return date;
      } catch (Throwable thrown) {
         // Parse errors are rethrown unchecked, so callers see ParseException without a declared
         // throws.
         throw sneakyThrow(thrown);
      }
   }

   public static final String formatDate(Date date, String format) {
      i_2.e(date, "<this>");
      i_2.e(format, "format");
      String formatted = (new SimpleDateFormat(format)).format(date);
      i_2.d(formatted, "SimpleDateFormat(format).format(this)");
      return formatted;
   }

   public static final String toPdfViewerUrl(String url) {
      i_2.e(url, "<this>");
      // Any url containing pdf anywhere, not just at the end, is sent through the viewer prefix;
      // the url is appended unencoded.
      return o.t.f_2.b(url, "pdf", false, 2) ? i_2.i("https://docs.google.com/gview?embedded=true&url=", url) : url;
   }

   public static final <T> q_2<T> handleApiResponse(q_2<ApiResponse<T>> single) {
      i_2.e(single, "<this>");
      // Order matters: the status check runs before extracting data, and error mapping comes last
      // so failures from both steps reach it.
      q_2 result = single.c(StatusMapper.INSTANCE).g(DataExtractor.INSTANCE).i(ResultErrorMapper.INSTANCE);
      i_2.d(result, "flatMap { it.handleError() }\n        .map { it.data!! }\n        .onErrorResumeNext { t ->\n            when {\n                t is HttpException && t.code() == HttpURLConnection.HTTP_INTERNAL_ERROR ->\n                    Single.error(t.toServerInternalError())\n                t is HttpException && t.code() == HttpURLConnection.HTTP_UNAUTHORIZED ->\n                    Single.error(t.toUnauthorizedError())\n                else -> Single.error(t)\n            }\n        }");
      return result;
   }

   /**
    * {INTERNAL_SERVER_ERROR} 500 Internal Server Error
    */
   public static final <T> q_2<T> mapServerErrors(q_2<T> single) {
      i_2.e(single, "<this>");
      // Only a 500 response is replaced; every other error passes through unchanged.
      q_2<T> result = single.i(ServerErrorMapper.INSTANCE);
      i_2.d(result, "onErrorResumeNext { t ->\n        if (t is HttpException && t.code() == 500) {\n            Single.error(t.toServerInternalError())\n        } else {\n            Single.error(t)\n        }\n    }");
      return result;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked exception escape; the return type only lets callers
      // write throw.
      throw (T) thrown;
   }
}
