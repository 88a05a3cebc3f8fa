/*
 * Parses a MIME header block into a MimeHeading and decodes RFC 2047 encoded words in header
 * values. parseHeaders cuts the block at the first blank line, splits it into unfolded lines and
 * hands each name/value pair to parseHeaderField. parseHeaderField fills heading fields for the
 * five content headers it recognizes and throws MimeFormatException on a malformed Content-Type.
 * headerNames is one lookup table for header names, multipart subtypes, parameter names and
 * disposition tokens, so its indices are wired into every switch.
 */
package app.convert;

import app.support.Base64Codec;
import app.support.CharsetEncoding;
import app.support.CollectionHelper;
import app.support.MatchGroup;
import app.support.MatchGroups;
import app.support.MemoryBuffer;
import app.support.RegexMatch;
import app.support.RegexPattern;
import app.support.StringSwitch;
import app.support.StringUtil;
import app.support.TextStreamReader;
import java.util.regex.Matcher;

public abstract class MimeHeaderParser {
   /**
    * Matches the blank line ending the header block (LF or CRLF twice), or the end of the searched
    * region when there is none.
    */
   public static final RegexPattern headerEndPattern = new RegexPattern("\\r?\\n\\r?\\n|$", 0);
   /**
    * Splits at line breaks not followed by whitespace, so folded continuation lines stay with
    * their header.
    */
   public static final RegexPattern unfoldPattern = new RegexPattern("\\r?\\n(?=\\S)", 0);
   /**
    * Separates a header name from its value, absorbing whitespace around the colon.
    */
   public static final RegexPattern colonPattern = new RegexPattern("\\s*:\\s*", 0);
   /**
    * A line break before a space or tab marks a folded line; parseHeaderField replaces it with one
    * space.
    */
   public static final RegexPattern foldWhitespacePattern = new RegexPattern("\\r?\\n[ \\t]", 0);
   /**
    * A slash or backslash with whitespace on either side; decodeEncodedWords collapses it to a
    * plain slash.
    */
   public static final RegexPattern pathSeparatorPattern = new RegexPattern("\\s+[/\\\\]\\s*|[/\\\\]\\s+", 0);
   /**
    * Captures the leading token up to whitespace or a semicolon and swallows a following semicolon
    * and spaces.
    */
   public static final RegexPattern valueTokenPattern = new RegexPattern("\\A([^\\s;]+)\\s*;?\\s*", 0);
   /**
    * Matches name=value; group 2 is a quoted value without spaces, group 3 text inside quotes that
    * may follow a prefix, group 4 a bare unquoted value.
    */
   public static final RegexPattern paramPattern = new RegexPattern("([^\\s=]+)\\s*=\\s*(?:\"([^\"\\s]+)\\s*|(?:(?:[^\"\\s]*\\s*\")([^\"]*)\"|([^\"\\s;]+)))\"?\\s*;?\\s*", 32);
   /**
    * Captures the charset, encoding letter and encoded text of one encoded word, plus any
    * whitespace around it.
    */
   public static final RegexPattern encodedWordPattern = new RegexPattern("\\s*=\\?([^\\s\\(\\)<>@,;:\"/\\[\\]\\?\\.=]+)\\?([QqBb])\\?([^\\s\\?]*)\\?=\\s*", 0);
   /**
    * An equals sign followed by two uppercase hex digits.
    */
   public static final RegexPattern quotedPrintablePattern = new RegexPattern("=([0-9A-F]{2})", 0);
   public static final StringSwitch headerNames;

   // Decodes "=?charset?B|Q?text?=" encoded words; without any, "=XX" escapes become "%XX".
   public static String decodeEncodedWords(final String value) {
      String text = pathSeparatorPattern.replaceAll(value, "/");
      RegexMatch match = encodedWordPattern.match(text);
      if(!match.found) {
         return quotedPrintablePattern.replaceAll(text, "%$1");
      } else {
         StringBuilder builder = new StringBuilder();
         int position = 0;

         do {
            Matcher matcher = match.matcher;
            // Copies the plain text between the previous word and this one; the end index works
            // out to matcher.start().
            builder.append(text, position, matcher.start() - position + position);
            MatchGroups groups = match.groups();
            String charsetName = StringUtil.toLower((String)groups.get(1).value);
            String encoding = (String)match.groups().get(2).value;
            boolean isBase64 = !"B".equals(encoding) && !"b".equals(encoding)?false:true;
            MatchGroup payload = match.groups().get(3);
            CharsetEncoding charset;
            // An empty or unsupported charset drops the word: it is replaced by an empty string.
            if(charsetName.length() != 0) {
               try {
                  charset = CharsetEncoding.forName(charsetName);
               } catch (IllegalArgumentException e) {
                  charset = null;
               }
            } else {
               charset = null;
            }

            String decoded;
            if(charset == null) {
               decoded = "";
            } else {
               MemoryBuffer buffer = new MemoryBuffer(0);
               String encodedText = (String)payload.value;
               if(isBase64) {
                  byte[] bytes = Base64Codec.decode(encodedText);
                  buffer.write(bytes, 0, bytes.length);
               } else {
                  MimeCodec.decodeQuotedPrintable(buffer, encodedText, 0, encodedText.length());
               }

               // Rewind before reading so the text reader sees every byte just written.
               buffer.seek(0L);
               decoded = new TextStreamReader(buffer, charset).readToEnd();
            }

            CollectionHelper.appendText(builder, decoded);
            // Resume after the word; because the pattern eats surrounding whitespace, spaces
            // between adjacent encoded words vanish.
            position = matcher.start() + match.length();
            match = encodedWordPattern.matchFrom(position, text);
         } while(match.found);

         // Append whatever follows the last encoded word.
         return builder.append(text, position, text.length() - position + position).toString();
      }
   }

   /**
    * Text that StringUtil.hasText rejects gives "". A value starting with '<' and ending with '>'
    * loses both. Anything else is trimmed of StringUtil.trimChars.
    */
   public static String unquote(String value) {
      return !StringUtil.hasText(value)?"":(value.charAt(0) != '<' || value.charAt(value.length() - 1) != '>'?StringUtil.trim(value, StringUtil.trimChars):value.substring(1, value.length() - 1));
   }

   // Returns whichever of the quoted, partly quoted or bare value groups matched.
   public static String getHeaderValue(RegexMatch match) {
      for(int groupIndex : new int[]{2, 3, 4}) {
         MatchGroup group = match.groups().get(groupIndex);
         if(group.success) {
            return (String)group.value;
         }
      }

      // Reached when no value group matched; parseHeaders catches this and marks the heading as
      // not well formed.
      throw new MimeFormatException("Malformed MIME heading value.");
   }

   public static MimeHeading parseHeaders(String text, int start, int length, boolean strict) {
      boolean valid = false;
      // An empty range, or one starting with a line break, means no headers: a zero-length heading
      // marked valid.
      if(length != 0) {
         if(start < text.length() && (text.charAt(start) == '\r' || text.charAt(start) == '\n')) {
            MimeHeading emptyHeading = new MimeHeading(0);
            emptyHeading.valid = true;
            return emptyHeading;
         }
      } else {
         MimeHeading emptyHeading = new MimeHeading(0);
         emptyHeading.valid = true;
         return emptyHeading;
      }

      // Reuses a cached match object and limits the search to start through start + length, so the
      // end anchor matches at the region end.
      RegexMatch match = headerEndPattern.matcherCache.get();
      Matcher matcher = match.matcher;
      matcher.reset(text);
      matcher.region(start, length + start);
      match.found = matcher.find();
      int matchStart = match.matcher.start();
      // headerLength runs through the blank line: for "A: b", CRLF, CRLF, "body" at start 0 the
      // match begins at 4 with length 4, giving 8.
      int headerLength = match.length() + matchStart - start;
      MimeHeading heading = new MimeHeading(headerLength);
      String headerText = StringUtil.trim(text.substring(start, headerLength + start), StringUtil.trimChars);
      String[] lines = unfoldPattern.pattern.split(headerText);
      boolean wellFormed = true;
      int lineCount = lines.length;
      int parsedCount = 0;
      String error = "";

      for(int index = 0; index < lineCount; ++index) {
         String line = lines[index];
         // Limit 2 keeps any further colons inside the value.
         String[] parts = colonPattern.pattern.split(line, 2);
         // Lines without a colon are ignored rather than treated as errors.
         if(parts.length == 1) {
            continue;
         }

         if(parts.length < 2) {
            wellFormed = false;
            break;
         }

         String name = parts[0];
         String value = parts[1];

         try {
            if(parseHeaderField(name, value, heading)) {
               ++parsedCount;
            }
         } catch (MimeFormatException e) {
            error = e.getMessage();
            wellFormed = false;
            break;
         }
      }

      // Strict mode throws on a malformed field; otherwise valid is true only when no field failed
      // and at least one known header was parsed.
      if(!wellFormed && strict) {
         throw new IllegalStateException("Unexpected format of MIME heading. " + error);
      } else {
         if(wellFormed && parsedCount > 0) {
            valid = true;
         }

         heading.valid = valid;
         return heading;
      }
   }

   public static boolean parseHeaderField(String name, String rawValue, MimeHeading heading) {
      // Folded whitespace is unfolded first; returns false for any header name it does not
      // recognize.
      String value = foldWhitespacePattern.replaceAll(rawValue, " ");
      String headerName = StringUtil.toLower(name);
      StringSwitch names = headerNames;
      RegexPattern tokenPattern = valueTokenPattern;
      RegexPattern parameterPattern = paramPattern;
      // Indices 0 to 4 are the five content headers in headerNames.
      switch(names.indexOf(headerName)) {
      case 0: {
         RegexMatch typeMatch = tokenPattern.match(value);
         if(!typeMatch.found) {
            throw new MimeFormatException("Bad Content-Type declaration.");
         } else {
            MatchGroup typeGroup = typeMatch.groups().get(1);
            String contentType = StringUtil.toLower((String)typeGroup.value);
            heading.contentType = contentType;
            // 0: not multipart, 1: related, 2: alternative, 3: other, 4: signed
            int multipartKind;
            if(!StringUtil.startsWith(5, contentType, "multipart/")) {
               multipartKind = 0;
            } else {
               // Drops the 10-character "multipart/" prefix and looks the subtype up: index 10
               // related, 11 alternative, 12 signed, anything else kind 3.
               switch(names.indexOf(contentType.substring(10))) {
               case 10:
                  multipartKind = 1;
                  break;
               case 11:
                  multipartKind = 2;
                  break;
               case 12:
                  multipartKind = 4;
                  break;
               default:
                  multipartKind = 3;
               }
            }

            heading.multipartKind = multipartKind;
            // Parameters are scanned from the end of the type token.
            int position = typeMatch.length();

            for(RegexMatch parameter = parameterPattern.matchFrom(position, value); parameter.found; parameter = parameterPattern.matchFrom(position, value)) {
               MatchGroup parameterName = parameter.groups().get(1);
               switch(names.indexOf(StringUtil.toLower((String)parameterName.value))) {
               // Boundary keeps its case; charset, name and start are lowercased.
               case 5:
                  heading.boundary = getHeaderValue(parameter);
                  break;
               case 6:
                  heading.charset = StringUtil.toLower(getHeaderValue(parameter));
                  break;
               case 7:
                  StringUtil.toLower(getHeaderValue(parameter));
                  break;
               case 8:
                  heading.name = StringUtil.toLower(getHeaderValue(parameter));
                  break;
               case 9:
                  // start also loses enclosing angle brackets through unquote.
                  heading.start = unquote(StringUtil.toLower(getHeaderValue(parameter)));
               }

               // Advance past this parameter, including its trailing semicolon and spaces.
               position += parameter.length();
            }

            // Any multipart type without a boundary is rejected.
            if(heading.boundary.length() == 0 && heading.multipartKind != 0) {
               throw new MimeFormatException("Boundary is missing in MIME heading with multipart Content-Type.");
            } else {
               return true;
            }
         }
      }
      case 1:
         // The whole value is lowercased, parameters included.
         heading.transferEncoding = StringUtil.toLower(value);
         return true;
      case 2:
         heading.contentId = unquote(value);
         return true;
      case 3:
         // Surrounding double quotes are stripped only when the value has at least two characters
         // and both ends are quotes.
         if(value.length() > 1) {
            char first = value.charAt(0);
            char last = value.charAt(value.length() - 1);
            if(first == '"' && last == '"') {
               value = value.substring(1, value.length() - 1);
            }
         }

         // location holds the decoded text, rawLocation the unquoted original.
         heading.location = decodeEncodedWords(value);
         heading.rawLocation = value;
         return true;
      case 4: {
         RegexMatch dispositionMatch = tokenPattern.match(value);
         if(dispositionMatch.found) {
            MatchGroup dispositionGroup = dispositionMatch.groups().get(1);
            // Only the token "attachment" (index 13) gives attachment; any other token becomes
            // inline.
            if(names.indexOf(StringUtil.toLower((String)dispositionGroup.value)) != 13) {
               heading.disposition = "inline";
            } else {
               heading.disposition = "attachment";
            }

            int position = dispositionMatch.length();

            for(RegexMatch parameter = parameterPattern.matchFrom(position, value); parameter.found; parameter = parameterPattern.matchFrom(position, value)) {
               MatchGroup parameterName = parameter.groups().get(1);
               // Only filename (index 14) is used, decoded for encoded words.
               if(names.indexOf(StringUtil.toLower((String)parameterName.value)) == 14) {
                  heading.fileName = decodeEncodedWords(getHeaderValue(parameter));
               }

               position += parameter.length();
            }
         }

         // Set even when no disposition token matched, in which case disposition is left
         // unchanged.
         heading.hasDisposition = true;
         return true;
      }
      default:
         return false;
      }
   }

   static {
      // The order fixes the indices used in parseHeaderField's switches; inserting or reordering
      // names changes them.
      headerNames = new StringSwitch(new String[]{"content-type", "content-transfer-encoding", "content-id", "content-location", "content-disposition", "boundary", "charset", "type", "name", "start", "related", "alternative", "signed", "attachment", "filename"});
   }
}
