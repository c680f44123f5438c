#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs' classes into target/classes,
# compiles the manifest and every resource folder with Debian's aapt into R classes and
# target/resources.ap_, loads the Kotlin Android Extensions plugin for the plain compiler,
# and makes the certificate of the stand-in sites.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/generated-sources/r $t/aar-x
res=() packages=()
for aar in $t/aar/*.aar; do
  x=$t/aar-x/$(basename "$aar" .aar)
  rm -rf "$x" && mkdir -p "$x" && (cd "$x" && jar xf "../../../$aar")
  for j in "$x"/classes.jar "$x"/libs/*.jar; do
    [ -f "$j" ] && (cd $t/classes && jar xf "../../$j")
  done
  rm -rf $t/classes/META-INF
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
  # androidx.core's resources clash with support-compat's; its R package is still made
  case "$aar" in */androidx.core.core-1.0.0.aar) continue;; esac
  [ -n "$(ls -A "$x/res" 2>/dev/null)" ] && res+=(-S "$x/res")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -m -J $t/generated-sources/r -F $t/resources.ap_
java build/PatchPlugin.java $t/plugin/android-extensions.jar
[ -f $t/sites.p12 ] || keytool -genkeypair -keystore $t/sites.p12 -storetype PKCS12 -storepass stubsites \
  -alias sites -keyalg RSA -validity 3650 -dname CN=vipc.cn \
  -ext SAN=dns:vipc.cn,dns:www.cubegoal.com,dns:m.cjcp.com.cn,dns:www.config-server.example,dns:localhost
