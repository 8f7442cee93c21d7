// Part of the replacement AI backend (AiServer): writes the clips of the video-generation job as
// real MP4 files. The video track is H.264 Constrained Baseline whose macroblocks are all I_PCM
// (raw 4:2:0 samples), which needs no entropy coder yet plays in any H.264 decoder.
package stubs.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Mp4 {
    private Mp4() {
    }

    /** Frames of equal size (multiples of 16 a side) at fps frames a second. */
    public static byte[] write(List<BufferedImage> frames, int fps) {
        int w = frames.get(0).getWidth();
        int h = frames.get(0).getHeight();
        List<int[]> pixels = new ArrayList<>();
        for (BufferedImage frame : frames) {
            pixels.add(frame.getRGB(0, 0, w, h, null, 0, w));
        }
        int[] deltas = new int[frames.size()];
        Arrays.fill(deltas, 1000);
        return write(pixels, w, h, fps * 1000, deltas);
    }

    /**
     * ARGB frames of w x h pixels (multiples of 16 a side); frame i lasts deltas[i] units of
     * 1/timescale second. (Also used by the stand-in video recorder, stubs/recorder.)
     */
    public static byte[] write(List<int[]> frames, int w, int h, int timescale, int[] deltas) {
        if (w % 16 != 0 || h % 16 != 0) {
            throw new IllegalArgumentException("frame size must be a multiple of 16");
        }
        byte[] sps = nal(3, 7, sps(w / 16, h / 16));
        byte[] pps = nal(3, 8, pps());
        List<byte[]> samples = new ArrayList<>();
        long duration = 0;
        for (int i = 0; i < frames.size(); i++) {
            byte[] idr = nal(3, 5, slice(frames.get(i), w, h, i % 2));
            byte[] sample = new byte[4 + idr.length];
            putInt(sample, 0, idr.length);
            System.arraycopy(idr, 0, sample, 4, idr.length);
            samples.add(sample);
            duration += deltas[i];
        }

        byte[] ftyp = box("ftyp", cat(ascii("isom"), int32(512), ascii("isom"), ascii("iso2"), ascii("avc1"), ascii("mp41")));
        byte[] moov0 = moov(w, h, sps, pps, samples, timescale, deltas, duration, 0);
        int mdatStart = ftyp.length + moov0.length + 8;
        byte[] moov = moov(w, h, sps, pps, samples, timescale, deltas, duration, mdatStart);
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        for (byte[] s : samples) {
            data.writeBytes(s);
        }
        return cat(ftyp, moov, box("mdat", data.toByteArray()));
    }

    private static byte[] moov(int w, int h, byte[] sps, byte[] pps, List<byte[]> samples, int timescale, int[] deltas,
            long duration, int chunkOffset) {
        int n = samples.size();
        long movieDuration = duration * 1000 / timescale;
        byte[] matrix = cat(int32(0x10000), int32(0), int32(0), int32(0), int32(0x10000), int32(0), int32(0), int32(0), int32(0x40000000));
        byte[] mvhd = fullBox("mvhd", 0, 0, cat(int32(0), int32(0), int32(1000), int32((int) movieDuration),
                int32(0x10000), int16(0x100), new byte[10], matrix, new byte[24], int32(2)));
        byte[] tkhd = fullBox("tkhd", 0, 3, cat(int32(0), int32(0), int32(1), int32(0), int32((int) movieDuration),
                new byte[8], int16(0), int16(0), int16(0), int16(0), matrix, int32(w << 16), int32(h << 16)));
        byte[] mdhd = fullBox("mdhd", 0, 0, cat(int32(0), int32(0), int32(timescale), int32((int) duration), int16(0x55c4), int16(0)));
        byte[] hdlr = fullBox("hdlr", 0, 0, cat(int32(0), ascii("vide"), new byte[12], ascii("VideoHandler"), new byte[1]));
        byte[] vmhd = fullBox("vmhd", 0, 1, new byte[8]);
        byte[] dinf = box("dinf", fullBox("dref", 0, 0, cat(int32(1), fullBox("url ", 0, 1, new byte[0]))));
        byte[] avcC = box("avcC", cat(new byte[] {1, sps[1], sps[2], sps[3], (byte) 0xff, (byte) 0xe1},
                int16(sps.length), sps, new byte[] {1}, int16(pps.length), pps));
        byte[] avc1 = box("avc1", cat(new byte[6], int16(1), new byte[16], int16(w), int16(h), int32(0x480000), int32(0x480000),
                int32(0), int16(1), new byte[32], int16(0x18), int16(0xffff), avcC));
        byte[] stsd = fullBox("stsd", 0, 0, cat(int32(1), avc1));
        ByteArrayOutputStream times = new ByteArrayOutputStream();
        for (int i = 0; i < n; i++) {
            times.writeBytes(cat(int32(1), int32(deltas[i])));
        }
        byte[] stts = fullBox("stts", 0, 0, cat(int32(n), times.toByteArray()));
        byte[] stsc = fullBox("stsc", 0, 0, cat(int32(1), int32(1), int32(n), int32(1)));
        ByteArrayOutputStream sizes = new ByteArrayOutputStream();
        for (byte[] s : samples) {
            sizes.writeBytes(int32(s.length));
        }
        byte[] stsz = fullBox("stsz", 0, 0, cat(int32(0), int32(n), sizes.toByteArray()));
        byte[] stco = fullBox("stco", 0, 0, cat(int32(1), int32(chunkOffset)));
        byte[] stbl = box("stbl", cat(stsd, stts, stsc, stsz, stco));
        byte[] minf = box("minf", cat(vmhd, dinf, stbl));
        byte[] mdia = box("mdia", cat(mdhd, hdlr, minf));
        byte[] trak = box("trak", cat(tkhd, mdia));
        return box("moov", cat(mvhd, trak));
    }

    // ---- H.264 ----

    private static byte[] sps(int mbW, int mbH) {
        Bits b = new Bits();
        b.u(8, 66);        // profile_idc: baseline
        b.u(8, 0xc0);      // constraint_set0 and set1 (constrained baseline)
        b.u(8, 30);        // level 3.0
        b.ue(0);           // seq_parameter_set_id
        b.ue(0);           // log2_max_frame_num_minus4
        b.ue(2);           // pic_order_cnt_type
        b.ue(1);           // max_num_ref_frames
        b.u(1, 0);         // gaps_in_frame_num_value_allowed_flag
        b.ue(mbW - 1);
        b.ue(mbH - 1);
        b.u(1, 1);         // frame_mbs_only_flag
        b.u(1, 1);         // direct_8x8_inference_flag
        b.u(1, 0);         // frame_cropping_flag
        b.u(1, 0);         // vui_parameters_present_flag
        b.trailing();
        return b.bytes();
    }

    private static byte[] pps() {
        Bits b = new Bits();
        b.ue(0);           // pic_parameter_set_id
        b.ue(0);           // seq_parameter_set_id
        b.u(1, 0);         // entropy_coding_mode_flag: CAVLC
        b.u(1, 0);         // bottom_field_pic_order_in_frame_present_flag
        b.ue(0);           // num_slice_groups_minus1
        b.ue(0);           // num_ref_idx_l0_default_active_minus1
        b.ue(0);           // num_ref_idx_l1_default_active_minus1
        b.u(1, 0);         // weighted_pred_flag
        b.u(2, 0);         // weighted_bipred_idc
        b.se(0);           // pic_init_qp_minus26
        b.se(0);           // pic_init_qs_minus26
        b.se(0);           // chroma_qp_index_offset
        b.u(1, 1);         // deblocking_filter_control_present_flag
        b.u(1, 0);         // constrained_intra_pred_flag
        b.u(1, 0);         // redundant_pic_cnt_present_flag
        b.trailing();
        return b.bytes();
    }

    /** One IDR picture, a single I slice of I_PCM macroblocks. */
    private static byte[] slice(int[] px, int w, int h, int idrPicId) {
        int[] y = new int[w * h];
        int[] u = new int[w * h / 4];
        int[] v = new int[w * h / 4];
        for (int i = 0; i < px.length; i++) {
            int r = (px[i] >> 16) & 255;
            int g = (px[i] >> 8) & 255;
            int bl = px[i] & 255;
            y[i] = sample(((66 * r + 129 * g + 25 * bl + 128) >> 8) + 16);
        }
        for (int cy = 0; cy < h / 2; cy++) {
            for (int cx = 0; cx < w / 2; cx++) {
                int r = 0;
                int g = 0;
                int bl = 0;
                for (int k = 0; k < 4; k++) {
                    int p = px[(cy * 2 + k / 2) * w + cx * 2 + k % 2];
                    r += (p >> 16) & 255;
                    g += (p >> 8) & 255;
                    bl += p & 255;
                }
                r /= 4;
                g /= 4;
                bl /= 4;
                u[cy * (w / 2) + cx] = sample(((-38 * r - 74 * g + 112 * bl + 128) >> 8) + 128);
                v[cy * (w / 2) + cx] = sample(((112 * r - 94 * g - 18 * bl + 128) >> 8) + 128);
            }
        }
        Bits b = new Bits();
        b.ue(0);           // first_mb_in_slice
        b.ue(7);           // slice_type: I (all slices of the picture)
        b.ue(0);           // pic_parameter_set_id
        b.u(4, 0);         // frame_num
        b.ue(idrPicId);    // idr_pic_id
        b.u(1, 0);         // no_output_of_prior_pics_flag
        b.u(1, 0);         // long_term_reference_flag
        b.se(0);           // slice_qp_delta
        b.ue(1);           // disable_deblocking_filter_idc: off
        for (int my = 0; my < h / 16; my++) {
            for (int mx = 0; mx < w / 16; mx++) {
                b.ue(25);  // mb_type I_PCM
                b.align();
                for (int j = 0; j < 16; j++) {
                    for (int i = 0; i < 16; i++) {
                        b.u(8, y[(my * 16 + j) * w + mx * 16 + i]);
                    }
                }
                for (int[] plane : new int[][] {u, v}) {
                    for (int j = 0; j < 8; j++) {
                        for (int i = 0; i < 8; i++) {
                            b.u(8, plane[(my * 8 + j) * (w / 2) + mx * 8 + i]);
                        }
                    }
                }
            }
        }
        b.trailing();
        return b.bytes();
    }

    // PCM samples are kept off 0 (some decoders reject a zero sample).
    private static int sample(int v) {
        return Math.max(1, Math.min(254, v));
    }

    /** NAL unit: header byte, then the payload with emulation-prevention bytes. */
    private static byte[] nal(int refIdc, int type, byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(rbsp.length + rbsp.length / 64 + 2);
        out.write((refIdc << 5) | type);
        int zeros = 0;
        for (byte value : rbsp) {
            int c = value & 255;
            if (zeros >= 2 && c <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(c);
            zeros = c == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int cur;
        private int n;

        void u(int bits, int value) {
            for (int k = bits - 1; k >= 0; k--) {
                cur = (cur << 1) | ((value >> k) & 1);
                if (++n == 8) {
                    out.write(cur);
                    cur = 0;
                    n = 0;
                }
            }
        }

        void ue(int value) {
            int v = value + 1;
            int len = 32 - Integer.numberOfLeadingZeros(v);
            u(len - 1, 0);
            u(len, v);
        }

        void se(int value) {
            ue(value <= 0 ? -2 * value : 2 * value - 1);
        }

        void align() {
            while (n != 0) {
                u(1, 0);
            }
        }

        void trailing() {
            u(1, 1);
            align();
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }

    // ---- boxes ----

    private static byte[] box(String type, byte[] payload) {
        return cat(int32(payload.length + 8), ascii(type), payload);
    }

    private static byte[] fullBox(String type, int version, int flags, byte[] payload) {
        return box(type, cat(int32((version << 24) | flags), payload));
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] int32(int v) {
        byte[] b = new byte[4];
        putInt(b, 0, v);
        return b;
    }

    private static byte[] int16(int v) {
        return new byte[] {(byte) (v >> 8), (byte) v};
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) (v >> 24);
        b[at + 1] = (byte) (v >> 16);
        b[at + 2] = (byte) (v >> 8);
        b[at + 3] = (byte) v;
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.writeBytes(p);
        }
        return out.toByteArray();
    }
}
