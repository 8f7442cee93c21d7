package app.aitask;

import app.alledor.store.DispatchAdapter;

import media.TrackFormat;

public interface AudioSinkExceptions {
    final class SinkMarker {
    }

    final class ConfigException extends Exception {
        public final TrackFormat format;

        public ConfigException(Exception cause, TrackFormat format) {
            super(cause);
            this.format = format;
        }

        public ConfigException(String str, TrackFormat format) {
            super(str);
            this.format = format;
        }
    }

    final class InitException extends Exception {
        public final boolean recoverable;

        public InitException(int i, int i2, int i3, int i4, TrackFormat format, boolean recoverable, AppConfig.InitFailure cause) {
            super(buildMessage(i, i2, i3, i4, format, recoverable), cause);
            this.recoverable = recoverable;
        }

        private static String buildMessage(int i, int i2, int i3, int i4, TrackFormat format, boolean recoverable) {
            StringBuilder interleaved = DispatchAdapter.formatInterleaved(i, i2, "AudioTrack init failed 0 Config(", ", ", ", ");
            PathBuilder.appendIntPair(interleaved, i3, ", ", i4, ") ");
            interleaved.append(format);
            interleaved.append(recoverable ? " (recoverable)" : "");
            return interleaved.toString();
        }
    }

    final class StateException extends Exception {
        public StateException(String str) {
            super(str);
        }
    }

    final class WriteException extends Exception {
        public final boolean recoverable;
        public final int errorCode;
        public final TrackFormat format;

        public WriteException(int i, TrackFormat format, boolean recoverable) {
            super(LogFormatter.appendNumber(i, "AudioTrack write failed: "));
            this.recoverable = recoverable;
            this.errorCode = i;
            this.format = format;
        }
    }

}
