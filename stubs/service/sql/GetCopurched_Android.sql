-- Co-purchasers on the booking of quotation QuotNo of company compId (Co Purchaser tab of BookingApprovalTab).
-- tables: Table1
SELECT p.BookingCoPurDtlsId, p.BookingId, p.CoPurTitle, p.CoPurName, p.CoPurMiddleName, p.CoPurLastName,
  p.CoPurOccupationType, p.CoPurOccupation, p.CoPurAge, p.CoPurCell, p.CoPurEmail, p.CoPurPANNo,
  FORMATDATETIME(p.CoPurBDate, 'dd/MM/yyyy') AS CoPurBDate
FROM BookingCoPurchaser p JOIN Booking b ON b.BookingId = p.BookingId
WHERE CAST(b.QuotNo AS VARCHAR) = :QuotNo AND CAST(b.CompId AS VARCHAR) = :compId
ORDER BY p.BookingCoPurDtlsId;
