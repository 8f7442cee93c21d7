#!/usr/bin/perl
# Rewrites a resources.arsc so that Debian's aapt2 (2.19) can link against it: the API 34 framework
# table stores most type chunks "sparse" (FLAG_SPARSE: 16-bit index + offset pairs), and aapt2 2.19
# crashes (SIGSEGV) on any @android:drawable/... reference into such a table. Each sparse type chunk is
# written out dense (one 32-bit offset per entry of the type, 0xFFFFFFFF where absent); entry data is
# kept byte for byte.
# Usage: arsc-desparse.pl <in resources.arsc> <out resources.arsc>
use strict; use warnings;
my ($in, $out) = @ARGV;
open(my $fh, '<:raw', $in) or die "$in: $!"; local $/; my $d = <$fh>; close $fh;
sub hdr { my ($p) = @_; return unpack('v v V', substr($d, $p, 8)); }   # type, headerSize, size

sub conv_package {
  my ($p) = @_;
  my (undef, $hs, $sz) = hdr($p);
  my $res = substr($d, $p, $hs);
  my ($q, $end) = ($p + $hs, $p + $sz);
  my %speccount;
  while ($q < $end) {
    my ($ct, $chs, $csz) = hdr($q);
    my $chunk = substr($d, $q, $csz);
    if ($ct == 0x0202) {                                   # RES_TABLE_TYPE_SPEC_TYPE
      $speccount{ord(substr($chunk, 8, 1))} = unpack('V', substr($chunk, 12, 4));
    } elsif ($ct == 0x0201 && (ord(substr($chunk, 9, 1)) & 1)) {   # RES_TABLE_TYPE_TYPE, FLAG_SPARSE
      my $tid = ord(substr($chunk, 8, 1));
      my ($n, $estart) = unpack('V V', substr($chunk, 12, 8));
      my $full = $speccount{$tid};
      die "no type spec for type $tid" unless defined $full;
      my @offs = (0xFFFFFFFF) x $full;
      for my $i (0 .. $n - 1) {
        my ($idx, $o) = unpack('v v', substr($chunk, $chs + 4 * $i, 4));
        $offs[$idx] = $o * 4;
      }
      my $head = substr($chunk, 0, $chs);
      substr($head, 9, 1) = chr(ord(substr($head, 9, 1)) & ~1);
      substr($head, 12, 8) = pack('V V', $full, $chs + 4 * $full);
      my $nc = $head . pack('V*', @offs) . substr($chunk, $estart);
      $nc .= "\0" x ((4 - length($nc) % 4) % 4);
      substr($nc, 4, 4) = pack('V', length($nc));
      $chunk = $nc;
    }
    $res .= $chunk;
    $q += $csz;
  }
  substr($res, 4, 4) = pack('V', length($res));
  return $res;
}

my (undef, $hs) = hdr(0);
my $res = substr($d, 0, $hs);
my $q = $hs;
while ($q < length($d)) {
  my ($ct, $chs, $csz) = hdr($q);
  $res .= ($ct == 0x0200) ? conv_package($q) : substr($d, $q, $csz);   # RES_TABLE_PACKAGE_TYPE
  $q += $csz;
}
substr($res, 4, 4) = pack('V', length($res));
open(my $oh, '>:raw', $out) or die "$out: $!"; print $oh $res; close $oh;
