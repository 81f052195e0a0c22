#!/usr/bin/env bash
# Stand-in setup (not part of the app): TLS material and name resolution that let Algolia's real
# Android client reach the Algolia stub server (stubs/server/java/stubs/algolia) on this machine.
#
# Writes, under target/stubs/ (build output, never committed):
#   algolia-keystore.p12    the server's self-signed key and certificate (PKCS12)
#   algolia-truststore.p12  that certificate alone, for the client JVM's javax.net.ssl.trustStore
#   algolia-stub.crt        the certificate (PEM)
#   hosts                   a hosts file for -Djdk.net.hosts.file: the Algolia and Places host
#                           names and localhost, all at 127.0.0.1
# Store password: algolia-stub (a placeholder for throwaway test keys, not a secret).
# The client only speaks HTTPS to port 443, so the server listens on 443 (binding it needs root).
#
# Idempotent: keeps existing files when they were made for the same host names.
# Usage: bash stubs/setup.sh        (ALGOLIA_APP_ID overrides the application id, default PLACEHOLDER)
set -euo pipefail
cd "$(dirname "$0")/.."

app_id=${ALGOLIA_APP_ID:-PLACEHOLDER}
out=target/stubs
pass=algolia-stub
keystore=$out/algolia-keystore.p12
truststore=$out/algolia-truststore.p12
cert=$out/algolia-stub.crt
hosts=$out/hosts
stamp=$out/algolia-hosts.txt

names=(
  "$app_id-dsn.algolia.net" "$app_id.algolia.net"
  "$app_id-1.algolianet.com" "$app_id-2.algolianet.com" "$app_id-3.algolianet.com"
  places-dsn.algolia.net places-1.algolianet.com places-2.algolianet.com places-3.algolianet.com
  localhost
)
wanted=$(printf '%s\n' "${names[@]}")

if [ -f "$keystore" ] && [ -f "$truststore" ] && [ -f "$hosts" ] && [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$wanted" ]; then
  echo "Algolia stub TLS files are up to date in $out"
  exit 0
fi

command -v keytool >/dev/null || { echo "keytool (JDK) not found" >&2; exit 1; }
mkdir -p "$out"
rm -f "$keystore" "$truststore" "$cert" "$hosts" "$stamp"

san=$(printf 'dns:%s,' "${names[@]}")ip:127.0.0.1
keytool -genkeypair -alias algolia-stub -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=$app_id-dsn.algolia.net, O=Algolia stub server (self-signed test certificate)" \
  -ext "SAN=$san" -ext "BC:c=ca:false" -ext "KU:c=digitalSignature,keyEncipherment" -ext "EKU=serverAuth" \
  -keystore "$keystore" -storetype PKCS12 -storepass "$pass" -keypass "$pass" >/dev/null 2>&1
keytool -exportcert -rfc -alias algolia-stub -keystore "$keystore" -storetype PKCS12 -storepass "$pass" -file "$cert" >/dev/null 2>&1
keytool -importcert -noprompt -alias algolia-stub -file "$cert" \
  -keystore "$truststore" -storetype PKCS12 -storepass "$pass" >/dev/null 2>&1

{
  echo "# Algolia stub server: every Algolia and Places host name at this machine (made by stubs/setup.sh)"
  for n in "${names[@]}"; do echo "127.0.0.1 $n"; done
} > "$hosts"
echo "$wanted" > "$stamp"

echo "Algolia stub TLS files written to $out:"
echo "  server:  --keystore $keystore --storepass $pass"
echo "  client:  -Djdk.net.hosts.file=$hosts -Djavax.net.ssl.trustStore=$truststore -Djavax.net.ssl.trustStorePassword=$pass -Djavax.net.ssl.trustStoreType=PKCS12"
