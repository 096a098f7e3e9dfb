#!/bin/bash -e
# Before mvn: AAR classes, R and res.apk into target/
mvn -q dependency:copy-dependencies -DincludeTypes=aar -Dmdep.prependGroupId
cd target; mkdir -p gen
for a in dependency/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && res="$res -S $d/res"
  pkgs=$pkgs:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt package -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res -J gen -F res.apk \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${pkgs:1}
javac -d classes $(find gen -name '*.java')
